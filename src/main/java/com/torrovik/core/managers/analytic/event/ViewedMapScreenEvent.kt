/*
 * Builds the "viewed_map_screen" analytics event from the screen location, the location-services
 * flag, the shipping type and an EventInfo snapshot of preloaded shops. The constructor hands the
 * event name and the set of parameter keys to AnalyticsEvent, and getParams fills a map using
 * those same keys.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.remote.models.feed.FeedContentType
import java.util.Locale

/**
 * The key set passed to AnalyticsEvent lists the same eleven keys that getParams emits, so adding
 * or renaming a parameter means editing both places.
 */
class ViewedMapScreenEvent(val location: ApplicationLocation,
                           val eventInfo: EventInfo,
                           val isLocationServicesEnabled: Boolean,
                           val shippingType: ShippingType) : AnalyticsEvent(EVENT_NAME,
    hashSetOf("location",
        "is_location_services_enabled",
        "preselected_shop_id",
        "num_preloaded_shops",
        "preloaded_shop_ids",
        "num_preloaded_opened_shops",
        "num_preloaded_opened_pickup_shops",
        "num_preloaded_opened_delivery_shops",
        "num_preloaded_paused_shops",
        "num_preloaded_closed_shops",
        "shipping_type")
) {
    private companion object {
        private const val EVENT_NAME = "viewed_map_screen"
    }

    /**
     * The preselected shop id is sent as text, so the default 0 becomes "0". preloadedShopIds can
     * be null, which leaves a null value in the map. The shipping type's enum name is lowercased
     * under Locale.ROOT, so the result does not depend on the device locale.
     */
    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "location" to location.value,
            "is_location_services_enabled" to isLocationServicesEnabled,
            "preselected_shop_id" to eventInfo.preselectedShopId.toString(),
            "num_preloaded_shops" to eventInfo.numberOfPreloadedShops,
            "preloaded_shop_ids" to eventInfo.preloadedShopIds,
            "num_preloaded_opened_shops" to eventInfo.numberOfPreloadedOpenedShops,
            "num_preloaded_opened_pickup_shops" to eventInfo.numberOfPreloadedOpenedPickupShops,
            "num_preloaded_opened_delivery_shops" to eventInfo.numberOfPreloadedOpenedDeliveryShops,
            "num_preloaded_paused_shops" to eventInfo.numberOfPreloadedPausedShops,
            "num_preloaded_closed_shops" to eventInfo.numberOfPreloadedClosedShops,
            "shipping_type" to shippingType.name.lowercase(Locale.ROOT)
        )
    }

    /**
     * Only moduleType must be supplied, and it may be null. The other fields default to 0, empty,
     * or null, and positionInFeed defaults to -1.
     */
    data class EventInfo(
        val moduleType: FeedContentType?,
        val moduleKey: String = "",
        val moduleTitle: String = "",
        val feedKey: String = "",
        val numberOfItems: Int = 0,
        val numberOfShopsShown: Int = 0,
        val numberOfOpenedShopsShown: Int = 0,
        val shopsShown: String = "",
        val positionInFeed: Int = -1,
        val preselectedShopId: Int = 0,
        val numberOfPreloadedShops: Int = 0,
        val preloadedShopIds: List<Int>? = null,
        val numberOfTotalShops: Int = 0,
        val numberOfPreloadedOpenedShops: Int = 0,
        val numberOfPreloadedPausedShops: Int = 0,
        val numberOfPreloadedOpenedPickupShops: Int = 0,
        val numberOfPreloadedOpenedDeliveryShops: Int = 0,
        val numberOfPreloadedClosedShops: Int = 0,
        val searchString: String? = null,
    )
}
