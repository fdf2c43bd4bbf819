package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

/**
 * Reports a tap on a shop on the map screen as an analytics event, reading every parameter from
 * one ShopOnMapEventInfo. The map always holds the same seven keys that are listed in the set
 * passed to AnalyticsEvent.
 */
class ClickedShopOnMapScreenEvent constructor(
    val eventInfo: ShopOnMapEventInfo
) : AnalyticsEvent(
    EVENT_NAME, hashSetOf(
        "location",
        "shop_id",
        "is_shop_opened",
        "is_shop_paused",
        "is_open_for_pickup",
        "is_open_for_delivery",
        "miles_from_shop"
    )
) {
    /**
     * No null filtering is done here, so every field read from eventInfo goes straight into the
     * map; when adding a key, add it to the superclass set too so both lists stay in step.
     */
    override fun getParams(): Map<String, Any> =
        mapOf<String, Any>(
            "location" to eventInfo.location.value,
            "shop_id" to eventInfo.shopId,
            "is_shop_opened" to eventInfo.isOpened,
            "is_shop_paused" to eventInfo.isPaused,
            "is_open_for_pickup" to eventInfo.isOpenedForPickup,
            "is_open_for_delivery" to eventInfo.isOpenedForDelivery,
            "miles_from_shop" to eventInfo.milesFromShop
        )

    private companion object {
        private const val EVENT_NAME = "clicked_shop_on_map_screen"
    }
}
