/*
 * Analytics event sent when the floating cart is viewed. Its six constructor values become
 * parameters whose keys match the required-properties set.
 */
package com.torrovik.core.ui.cart.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ViewedFloatingCartEvent(
    private val location: ApplicationLocation?,
    private val shopId: Int?,
    private val productQuantity: Int,
    private val isOpenForDelivery: Boolean?,
    private val isOpenForPickup: Boolean?,
    private val isShopOpened: Boolean?
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        "location",
        "shop_id",
        "num_products",
        "is_open_for_delivery",
        "is_open_for_pickup",
        "is_shop_opened"
    )
) {

    /**
     * Null values are stored under their keys rather than left out, so all six keys appear in
     * every map.
     */
    override fun getParams(): Map<String, Any?> = buildMap {
        // Without a location, this parameter's value is null.
        put("location", location?.value)
        put("shop_id", shopId)
        put("num_products", productQuantity)
        put("is_open_for_delivery", isOpenForDelivery)
        put("is_open_for_pickup", isOpenForPickup)
        put("is_shop_opened", isShopOpened)
    }

    companion object {
        const val EVENT_NAME = "viewed_floating_cart"
    }
}
