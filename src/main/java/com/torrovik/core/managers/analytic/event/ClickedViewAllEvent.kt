/*
 * Records a click on a feed module's view-all control as an analytics event. It carries the
 * module's feed key, type, title, key and position, the screen location, the preloaded shop ids,
 * the total shop count, counts of preloaded shops by status, and the shipping type. Each
 * constructor property maps to one snake_case key in getParams. The same fifteen keys are also
 * listed in the set given to AnalyticsEvent.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

/**
 * As a data class, two events with equal fields compare equal, including the preloadedShopIds list
 * contents.
 */
data class ClickedViewAllEvent(
    val feedKey: String,
    val moduleType: String,
    val moduleTitle: String,
    val moduleKey: String,
    val positionInFeed: Int,
    val location: ApplicationLocation,
    val numPreloadedShops: Int,
    val preloadedShopIds: List<Int>,
    val numTotalShops: Int,
    val numPreloadedOpenedShops: Int,
    val numPreloadedPausedShops: Int,
    val numPreloadedOpenedPickupShops: Int,
    val numPreloadedOpenedDeliveryShops: Int,
    val numPreloadedClosedShops: Int,
    val shippingType: ShippingType
) : AnalyticsEvent(
    CLICKED_VIEW_ALL,
    hashSetOf(
        "feed_key",
        "module_type",
        "module_title",
        "module_key",
        "position_in_feed",
        "location",

        "num_preloaded_shops",
        "preloaded_shop_ids",
        "num_total_shops",
        "num_preloaded_opened_shops",
        "num_preloaded_paused_shops",

        "num_preloaded_opened_pickup_shops",
        "num_preloaded_opened_delivery_shops",
        "num_preloaded_closed_shops",
        "shipping_type"
    )
) {
    /**
     * Every property is non-null, so mapOf yields Map<String, Any> without filtering. Location
     * sends its value property. preloadedShopIds goes in as the list itself, not a joined string.
     */
    override fun getParams(): Map<String, Any> {
        // shipping_type is the ShippingType name in lower case, so a constant named PICKUP would
        // be sent as pickup.
        return mapOf(
            "feed_key" to feedKey,
            "module_type" to moduleType,
            "module_title" to moduleTitle,
            "module_key" to moduleKey,
            "position_in_feed" to positionInFeed,
            "location" to location.value,

            "num_preloaded_shops" to numPreloadedShops,
            "preloaded_shop_ids" to preloadedShopIds,
            "num_total_shops" to numTotalShops,
            "num_preloaded_opened_shops" to numPreloadedOpenedShops,
            "num_preloaded_paused_shops" to numPreloadedPausedShops,
            "num_preloaded_opened_pickup_shops" to numPreloadedOpenedPickupShops,
            "num_preloaded_opened_delivery_shops" to numPreloadedOpenedDeliveryShops,
            "num_preloaded_closed_shops" to numPreloadedClosedShops,
            "shipping_type" to shippingType.name.lowercase()
        )
    }

    companion object {
        private const val CLICKED_VIEW_ALL = "clicked_view_all"
    }
}
