/*
 * Analytics event for a tap on the floating cart, carrying the screen location, shop id, product
 * count and the shop's open flags.
 */
package com.torrovik.core.ui.cart.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

/**
 * The six names passed to the superclass match the keys that getParams returns, so adding a
 * parameter means updating both.
 */
data class ClickedFloatingCartEvent(
    private val location: ApplicationLocation?,
    private val shopId: Int?,
    private val productQuantity: Int,
    private val isOpenForDelivery: Boolean?,
    private val isOpenForPickup: Boolean?,
    private val isShopOpened: Boolean?
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "location",
        "shop_id",
        "num_products",
        "is_open_for_delivery",
        "is_open_for_pickup",
        "is_shop_opened"
    )
) {
    /**
     * Null values stay in the map rather than being dropped, and location is sent as its value, or
     * null when absent.
     */
    override fun getParams(): Map<String, Any?>
        = mapOf(
            "location" to location?.value,
            "shop_id" to shopId,
            "num_products" to productQuantity,
            "is_open_for_delivery" to isOpenForDelivery,
            "is_open_for_pickup" to isOpenForPickup,
            "is_shop_opened" to isShopOpened
        )

    companion object {
        const val EVENT_NAME = "clicked_floating_cart"
    }
}
