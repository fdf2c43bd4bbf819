/*
 * Looks up, once per assigned Optimizely client, whether recently searched items are enabled for
 * the anonymous user, reports the result to analytics as a feature_test decision, and memoises it
 * in mRecentlySearchedItemsVariant. Reassigning optimizelyClient invalidates that memo. With no
 * client, reads fall back to a disabled placeholder.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class RecentlySearchedItemsRemoteVariables (
    private val analytics: StorefrontAnalytics
) {
    private var mRecentlySearchedItemsVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    var optimizelyClient: OptimizelyClient? = null
    set(optimizelyClient) {
        field = optimizelyClient
        // Without this reset, a value decided under an earlier client would keep being returned.
        mRecentlySearchedItemsVariant = null
    }


    val recentlySearchedItemsVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            if (optimizelyClient == null) {
                return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)
            } else if (mRecentlySearchedItemsVariant == null) {
                // Evaluated lazily on first read rather than when the client is set, so the
                // tracking event fires only once some code reads the variant.
                val enabled = optimizelyClient!!.isFeatureEnabled(
                    RECENTLY_SEARCHED_ITEMS_FEATURE_NAME,
                    analytics.anonymousID,
                    userTraits
                )
                // For example, a true result stores the decision text "enabled" alongside enabled
                // = true.
                val recentlySearchedItemsVariantDecision = if (enabled) "enabled" else "disabled"
                analytics.trackSplitTestingDecisionForExperiment(
                    "feature_test",
                    RECENTLY_SEARCHED_ITEMS_FEATURE_NAME,
                    recentlySearchedItemsVariantDecision
                )
                mRecentlySearchedItemsVariant =
                    RemoteExperimentsAndVariables.FeatureTestVariant(
                        recentlySearchedItemsVariantDecision, "", enabled
                    )
            }
            return mRecentlySearchedItemsVariant as RemoteExperimentsAndVariables.FeatureTestVariant<String>
        }

    companion object {
        const val RECENTLY_SEARCHED_ITEMS_FEATURE_NAME = "android_recently_searched_items_in_progress"
    }

}
