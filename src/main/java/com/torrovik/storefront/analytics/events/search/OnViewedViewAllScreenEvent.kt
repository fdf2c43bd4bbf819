/*
 * Reports the viewed_view_all_screen analytics event with the shops preloaded on that screen: a
 * total, their ids and counts split by status. As a data class, two events with equal fields are
 * equal, and its toString shows every field.
 */
package com.torrovik.storefront.analytics.events.search

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

/**
 * The counts and ids are sent exactly as passed; no relation between them is computed or checked
 * here.
 */
data class OnViewedViewAllScreenEvent(
    private val moduleTitle: String,
    private val location: ApplicationLocation,
    private val numPreloadedShops: Int,
    private val preloadedShopIds: List<Int>,
    private val numPreloadedOpenedShops: Int,
    private val numPreloadedPausedShops: Int,
    private val numPreloadedOpenedPickupShops: Int,
    private val numPreloadedOpenedDeliveryShops: Int,
    private val numPreloadedClosedShops: Int,
) : AnalyticsEvent(
    "viewed_view_all_screen",
    hashSetOf(
        "module_title",
        "location",
        "num_preloaded_shops",
        "preloaded_shop_ids",

        "num_preloaded_opened_shops",
        "num_preloaded_paused_shops",
        "num_preloaded_opened_pickup_shops",
        "num_preloaded_opened_delivery_shops",
        "num_preloaded_closed_shops",
    )
) {
    /**
     * The id list is sent as a List value, while every other parameter is a single string or
     * integer.
     */
    override fun getParams(): Map<String, Any>
        = mapOf(
            "module_title" to moduleTitle,
            "location" to location.value,
            "num_preloaded_shops" to numPreloadedShops,
            "preloaded_shop_ids" to preloadedShopIds,

            "num_preloaded_opened_shops" to numPreloadedOpenedShops,
            "num_preloaded_paused_shops" to numPreloadedPausedShops,
            "num_preloaded_opened_pickup_shops" to numPreloadedOpenedPickupShops,
            "num_preloaded_opened_delivery_shops" to numPreloadedOpenedDeliveryShops,
            "num_preloaded_closed_shops" to numPreloadedClosedShops,
        )
}
