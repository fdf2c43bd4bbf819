/*
 * Decides, from the user's analytics anonymous ID and traits, whether the recently searched items
 * feature is on, using an Optimizely client assigned after construction. The decision is evaluated
 * and logged as a split-testing event once per assigned client, then served from a cache that
 * assigning the client clears.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class RecentlySearchedItemsRemoteVariables(private val analytics: Analytics) {

    companion object {
        const val RECENTLY_SEARCHED_ITEMS_FEATURE_NAME =
            "android_recently_searched_items"
    }

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mRecentlySearchedItemsVariant = null
        }

    private var mRecentlySearchedItemsVariant: FeatureTestVariant<String>? = null

    private fun getUserTraits(): Map<String, Any> = analytics.traits

    fun getRecentlySearchedItemsVariant(): FeatureTestVariant<String> {
        val optimizelyClient = optimizelyClient ?: return FeatureTestVariant("", "", false)

        // Read once into a local so the null check can smart-cast; the field itself is a mutable
        // property.
        var mRecentlySearchedItemsVariant = mRecentlySearchedItemsVariant

        if (mRecentlySearchedItemsVariant == null) {
            val enabled = optimizelyClient
                .isFeatureEnabled(
                    RECENTLY_SEARCHED_ITEMS_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    getUserTraits()
                )

            // The key sent in the event matches the one stored in the variant, so analytics and
            // callers see the same outcome.
            val variationKey = if (enabled) "enabled" else "disabled"

            analytics.logEvent(
                SplitTestingDecisionForExperiment(
                    RECENTLY_SEARCHED_ITEMS_FEATURE_NAME,
                    variationKey
                )
            )

            mRecentlySearchedItemsVariant = FeatureTestVariant(variationKey, "", enabled)
            this.mRecentlySearchedItemsVariant = mRecentlySearchedItemsVariant
        }

        return mRecentlySearchedItemsVariant
    }
}
