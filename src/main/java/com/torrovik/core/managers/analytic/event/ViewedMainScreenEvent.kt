/*
 * Builds the parameter map for analytics events fired when a main screen is viewed. The enum value
 * picks both the event name passed to the AnalyticsEvent constructor and which keys getParams
 * returns. The rewards event sends only the location and two rewards fields. Every other event
 * name sends the location plus every other property, rewards fields included. Unset properties
 * default to null and still appear in the map as null values.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

/**
 * All fields are optional except event and location, so a caller fills in only what applies to its
 * screen. The rest are sent as null.
 */
data class ViewedMainScreenEvent(
    private val event: ViewedMainScreenEventNames,
    private val location: ApplicationLocation,
    private val key: String? = null,
    private val numOfModules: Int? = null,
    private val numPreloadedShops: Int? = null,
    private val numOfTotalShops: Int? = null,
    private val numOfPreloadedOpenedShops: Int? = null,
    private val numOfPreloadedPausedShops: Int? = null,
    private val numOfPreloadedOpenedPickupShops: Int? = null,
    private val numOfPreloadedOpenedDeliveryShops: Int? = null,
    private val preloadedModuleKeys: List<String>? = null,
    private val feedVersion: Int? = null,
    // REWARDS
    private val rewardPointsEarned: Int? = null,
    private val eligibleForRedeeming: Boolean? = null,
    private val preloadedShopIds: List<Int>? = null,
    private val numberOfActiveOrders: Int? = null,
    private val numberOfCanceledOrders: Int? = null,
    private val numberOfOrders: Int? = null,
    private val searchString: String? = null,
    private val shopIds: List<Int>? = null,
    private val orderShippingType: String? = null,
    private val tabName: String? = null,
) : AnalyticsEvent(
    event.eventName,
    hashSetOf("location"),
) {
    override fun getParams(): Map<String, Any?>
        = when (event) {
            // For ViewedRewardsMainScreen with eligibleForRedeeming = true and rewardPointsEarned
            // left unset, the result has three entries: location, is_eligible_for_redeeming = true
            // and loyalty_credits_earned = null.
            ViewedMainScreenEventNames.ViewedRewardsMainScreen -> getRewardsScreenParamsSet()
            else -> getDefaultScreenParamsSet()
        }

    private fun getCommonParams(): Map<String, Any?> {
        return mapOf(
            "location" to location.value
        )
    }

    private fun getRewardsScreenParamsSet(): Map<String, Any?> {
        // Map plus lets right-hand entries win on duplicate keys, but neither set here reuses
        // "location", so the common entry is always kept.
        return getCommonParams() + mapOf(
            "is_eligible_for_redeeming" to eligibleForRedeeming,
            "loyalty_credits_earned" to rewardPointsEarned,
        )
    }

    /**
     * Produces 21 entries: location plus 20 keys. The keys are listed even when their values are
     * null.
     */
    private fun getDefaultScreenParamsSet(): Map<String, Any?> {
        return getCommonParams() + mapOf(
            "feed_key" to key,
            NUM_MODULES to numOfModules,
            "num_preloaded_shops" to numPreloadedShops,
            "num_preloaded_paused_shops" to numOfPreloadedPausedShops,
            "num_preloaded_opened_pickup_shops" to numOfPreloadedOpenedPickupShops,
            "num_preloaded_opened_delivery_shops" to numOfPreloadedOpenedDeliveryShops,
            "num_total_shops" to numOfTotalShops,
            "num_preloaded_opened_shops" to numOfPreloadedOpenedShops,
            PRELOADED_MODULE_KEYS to preloadedModuleKeys,
            "preloaded_shop_ids" to preloadedShopIds,
            "feed_version" to feedVersion,
            "loyalty_credits_earned" to rewardPointsEarned,
            "is_eligible_for_redeeming" to eligibleForRedeeming,
            SHOP_IDS to shopIds,
            // orders
            NUMBER_OF_ACTIVE_ORDERS to numberOfActiveOrders,
            NUMBER_OF_CANCELED_ORDERS to numberOfCanceledOrders,
            NUMBER_OF_ORDERS to numberOfOrders,
            SEARCH_STRING to searchString,
            "shipping_type" to orderShippingType,
            TAB_NAME to tabName,
        )
    }

    companion object {
        private const val NUM_MODULES = "num_modules"
        private const val PRELOADED_MODULE_KEYS = "preloaded_module_keys"
        private const val SHOP_IDS = "shop_ids"
        private const val NUMBER_OF_ACTIVE_ORDERS = "num_active_orders"
        /**
         * The key is spelled "cancelled" while the property is numberOfCanceledOrders, so a search
         * by one spelling will not find the other.
         */
        private const val NUMBER_OF_CANCELED_ORDERS = "num_cancelled_orders"
        private const val NUMBER_OF_ORDERS = "num_orders"
        private const val SEARCH_STRING = "search_string"
        private const val TAB_NAME = "tab_name"
    }
}
