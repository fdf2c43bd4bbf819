/*
 * Describes the analytics event sent when a feed's shop collection module is viewed. The data
 * class takes a screen location, the module's feed info and a shipping type, and passes a fixed
 * event name and a set of parameter keys to AnalyticsEvent. When params are requested, getParams
 * reads the stored values and maps each key in the private Param object to one of them. The name
 * and keys are private constants, so callers only supply the three constructor arguments.
 */
package com.torrovik.feature.mssfeed.presentation.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo

/**
 * As a data class, two events with equal location, module info and shipping type compare equal;
 * all three properties are private, so they are only read inside getParams.
 */
data class ViewedShopCollectionModuleEvent(
    private val location: ApplicationLocation,
    private val feedModuleInfo: FeedModuleInfo,
    private val shippingType: ShippingType
) : AnalyticsEvent(
    NAME,
    hashSetOf(
        Param.LOCATION,
        Param.FEED_KEY,
        Param.MODULE_KEY,
        Param.MODULE_TITLE,
        Param.MODULE_TYPE,
        Param.POSITION_IN_FEED,
        Param.NUM_PRELOADED_SHOPS,
        Param.PRELOADED_SHOP_IDS,
        Param.NUM_TOTAL_SHOPS,
        Param.NUM_PRELOADED_OPENED_SHOPS,
        Param.NUM_PRELOADED_PAUSED_SHOPS,
        Param.NUM_PRELOADED_OPENED_DELIVERY_SHOPS,
        Param.NUM_PRELOADED_OPENED_PICKUP_SHOPS,
        Param.NUM_PRELOADED_CLOSED_SHOPS,
        Param.SHIPPING_TYPE
    )
) {

    private companion object {
        /**
         * Event name handed to AnalyticsEvent as its first constructor argument.
         */
        const val NAME = "viewed_shop_collection_module"

        private object Param {
            const val LOCATION = "location"
            const val FEED_KEY = "feed_key"
            const val SEARCH_STRING = "search_string"
            const val MODULE_KEY = "module_key"
            const val MODULE_TITLE = "module_title"
            const val MODULE_TYPE = "module_type"
            const val POSITION_IN_FEED = "position_in_feed"
            const val NUM_PRELOADED_SHOPS = "num_preloaded_shops"
            const val PRELOADED_SHOP_IDS = "preloaded_shop_ids"
            const val NUM_TOTAL_SHOPS = "num_total_shops"
            const val NUM_PRELOADED_OPENED_SHOPS = "num_preloaded_opened_shops"
            const val NUM_PRELOADED_PAUSED_SHOPS = "num_preloaded_paused_shops"
            const val NUM_PRELOADED_OPENED_DELIVERY_SHOPS = "num_preloaded_opened_delivery_shops"
            const val NUM_PRELOADED_OPENED_PICKUP_SHOPS = "num_preloaded_opened_pickup_shops"
            const val NUM_PRELOADED_CLOSED_SHOPS = "num_preloaded_closed_shops"
            const val SHIPPING_TYPE = "shipping_type"
        }
    }

    /**
     * Builds a fresh map on each call from the constructor values. Module type is read with a safe
     * call, so a null type puts null under module_type instead of failing. Shipping type is sent
     * as its enum name in lowercase, so a constant named PICKUP would be sent as "pickup".
     */
    override fun getParams(): Map<String, Any?> {
        return hashMapOf(
            Param.LOCATION to location.value,
            Param.FEED_KEY to feedModuleInfo.feedKey,
            Param.SEARCH_STRING to feedModuleInfo.searchString,
            Param.MODULE_KEY to feedModuleInfo.moduleKey,
            Param.MODULE_TITLE to feedModuleInfo.moduleTitle,
            Param.MODULE_TYPE to feedModuleInfo.moduleType?.value,
            Param.POSITION_IN_FEED to feedModuleInfo.positionInFeed,
            Param.NUM_PRELOADED_SHOPS to feedModuleInfo.numberOfPreloadedShops,
            Param.PRELOADED_SHOP_IDS to feedModuleInfo.preloadedShopIds,
            Param.NUM_TOTAL_SHOPS to feedModuleInfo.numberOfTotalShops,
            Param.NUM_PRELOADED_OPENED_SHOPS to feedModuleInfo.numberOfPreloadedOpenedShops,
            Param.NUM_PRELOADED_PAUSED_SHOPS to feedModuleInfo.numberOfPreloadedPausedShops,
            Param.NUM_PRELOADED_OPENED_DELIVERY_SHOPS to feedModuleInfo.numberOfPreloadedOpenedDeliveryShops,
            Param.NUM_PRELOADED_OPENED_PICKUP_SHOPS to feedModuleInfo.numberOfPreloadedOpenedPickupShops,
            Param.NUM_PRELOADED_CLOSED_SHOPS to feedModuleInfo.numberOfPreloadedClosedShops,
            Param.SHIPPING_TYPE to shippingType.name.lowercase()
        )
    }
}
