/*
 * Supplies the feed key for search, choosing either a delivery or a pickup variable of one
 * Optimizely flag; nothing is cached or tracked.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.StorefrontAnalytics

class FeedSearchRemoteVariables(private val analytics: StorefrontAnalytics) {
    var optimizelyClient: OptimizelyClient? = null
    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    /**
     * A function rather than a stored value, so the client is read on each call. True selects
     * deliveryFeedKey and false selects pickupFeedKey. A missing client or a null variable gives
     * an empty string.
     */
    val feedKey: (Boolean) -> String = { isDelivery ->
        if (optimizelyClient != null) {
            optimizelyClient!!.getFeatureVariableString(
                FEED_SEARCH_FEATURE_NAME,
                if (isDelivery) DELIVERY_FEED_KEY else PICKUP_FEED_KEY,
                analytics.anonymousID,
                userTraits
            ) ?: ""
        } else {
            ""
        }
    }

    companion object {
        const val FEED_SEARCH_FEATURE_NAME = "android_feed_search_enabled"
        const val DELIVERY_FEED_KEY = "deliveryFeedKey"
        const val PICKUP_FEED_KEY = "pickupFeedKey"
    }
}
