/*
 * Looks up the search feed key for the anonymous user from the feed search feature, with no
 * caching and no decision logging.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics

class FeedSearchRemoteVariables(private val analytics: Analytics) {

    companion object {
        const val FEED_SEARCH_FEATURE_NAME = "android_feed_search_enabled"

        const val DELIVERY_FEED_KEY = "deliveryFeedKey"
        const val PICKUP_FEED_KEY = "pickupFeedKey"
    }

    var optimizelyClient: OptimizelyClient? = null
    private val userTraits: Map<String, Any>
        get() = analytics.traits

    /**
     * True selects the delivery key variable and false selects the pickup one; with no client, or
     * a null from the SDK, an empty string is returned.
     */
    val feedKey: (Boolean) -> String = {
        optimizelyClient?.getFeatureVariableString(
            FEED_SEARCH_FEATURE_NAME,
            if (it) DELIVERY_FEED_KEY else PICKUP_FEED_KEY,
            analytics.getAnonymousId(),
            userTraits,
        ).orEmpty()
    }

}
