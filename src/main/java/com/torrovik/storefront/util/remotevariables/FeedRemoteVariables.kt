/*
 * Controls a feed showcase through one Optimizely flag and, when it is on, a feedKey variable that
 * picks which feed to show. feedVariant decides once per client, tracks that decision and caches
 * it. feedKey reads feedVariant first, so asking for the key also fires the tracking event on
 * first use.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class FeedRemoteVariables(private val analytics: StorefrontAnalytics) {
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mFeedVariant = null
        }

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    /**
     * Cleared by the optimizelyClient setter; stays null while no client is set.
     */
    private var mFeedVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    val feedVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            if (optimizelyClient == null) {
                return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)
            } else if (mFeedVariant == null) {
                val feedEnabled = optimizelyClient!!.isFeatureEnabled(
                    FEED_REMOTE_FEATURE_NAME,
                    analytics.anonymousID,
                    userTraits
                )
                val feedVariantName = if (feedEnabled) "enabled" else "disabled"
                analytics.trackSplitTestingDecisionForExperiment(
                    "feature_test", FEED_REMOTE_FEATURE_NAME, feedVariantName
                )
                mFeedVariant = RemoteExperimentsAndVariables.FeatureTestVariant(
                    feedVariantName, "", feedEnabled
                )
            }
            return mFeedVariant!!
        }

    val feedKey: String?
        get() = if (optimizelyClient != null && feedVariant.isFeatureEnabled) {
            optimizelyClient!!.getFeatureVariableString(
                FEED_REMOTE_FEATURE_NAME,
                FEED_KEY,
                analytics.anonymousID,
                userTraits
            )
        } else {
            null
        }

    companion object {
        const val FEED_REMOTE_FEATURE_NAME = "android_my_slice_showcase"
        const val FEED_KEY = "feedKey"
    }
}
