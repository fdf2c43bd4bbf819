/*
 * Reports that the map screen was shown. It combines the location, the location-services state and
 * the user identity with shop counts and ids read from a FeedModuleInfo. getParams reads the
 * FeedModuleInfo properties on every call, so the values sent are the ones present at send time,
 * not at construction.
 */
package com.torrovik.storefront.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo

/**
 * isGuest defaults to true exactly when userId is null. The default is evaluated at construction,
 * and callers may pass the value explicitly.
 */
class ViewedMapScreenEvent(
    val location: ApplicationLocation,
    val feedModuleInfo: FeedModuleInfo,
    val isLocationServicesEnabled: Boolean,
    val userId: Long?,
    val isGuest: Boolean = userId == null,
) : AnalyticsEvent(EVENT_NAME, hashSetOf(
    "location",
    "is_location_services_enabled",
    "is_guest",
    "preselected_shop_id",
    "num_preloaded_shops",
    "preloaded_shop_ids",
    "num_preloaded_opened_shops",
    "num_preloaded_opened_pickup_shops",
    "num_preloaded_opened_delivery_shops",
    "num_preloaded_paused_shops",
    "num_preloaded_closed_shops",
)) {

    /**
     * Builds twelve entries, one more than the key set given to AnalyticsEvent, which leaves out
     * user_id. preloaded_shop_ids is sent in whatever form FeedModuleInfo holds it.
     */
    override fun getParams(): Map<String, Any?>
        = mapOf(
            "location" to location.value,
            "is_location_services_enabled" to isLocationServicesEnabled,
            "is_guest" to isGuest,
            "user_id" to userId,
            "preselected_shop_id" to feedModuleInfo.preselectedShopId,
            "num_preloaded_shops" to feedModuleInfo.numberOfPreloadedShops,
            "preloaded_shop_ids" to feedModuleInfo.preloadedShopIds,
            "num_preloaded_opened_shops" to feedModuleInfo.numberOfPreloadedOpenedShops,
            "num_preloaded_opened_pickup_shops" to
                feedModuleInfo.numberOfPreloadedOpenedPickupShops,
            "num_preloaded_opened_delivery_shops" to
                feedModuleInfo.numberOfPreloadedOpenedDeliveryShops,
            "num_preloaded_paused_shops" to feedModuleInfo.numberOfPreloadedPausedShops,
            "num_preloaded_closed_shops" to feedModuleInfo.numberOfPreloadedClosedShops,
        )

    private companion object {
        private const val EVENT_NAME = "viewed_map_screen"
    }
}
