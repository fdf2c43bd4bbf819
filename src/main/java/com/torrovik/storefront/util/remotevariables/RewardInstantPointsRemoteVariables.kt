/*
 * Computes the rewards instant points feature decision through Optimizely, tracks it, and caches
 * it in mRewardInstancePoints. Assigning a non-null client triggers the evaluation at once, and
 * the rewardInstantPoints getter goes through the same helper, so whichever happens first does the
 * single lookup. The setter never clears the cache, so a later client does not change an existing
 * decision. With no client and nothing cached, reads get a disabled placeholder.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class RewardInstantPointsRemoteVariables(
    private val analytics: StorefrontAnalytics,
) {

    var mRewardInstancePoints: RemoteExperimentsAndVariables.FeatureTestVariant<String>? =
        null
    val userTraits: Map<String, Any>
        get() = analytics.userTraits

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            // Assigning null skips evaluation; reads then return the placeholder unless a decision
            // was cached earlier.
            if (value != null) {
                createRewardInstancePointsIfNotCreated()
            }
        }

    val rewardInstantPoints: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            return createRewardInstancePointsIfNotCreated()
        }

    private fun createRewardInstancePointsIfNotCreated(): RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        // Copied into a local so the null check and the return use a single read of the mutable
        // property.
        val variant = mRewardInstancePoints
        if (variant != null) {
            return variant
        } else {
            optimizelyClient?.let {
                mRewardInstancePoints = createRewardInstancePoints(it)
                return mRewardInstancePoints as RemoteExperimentsAndVariables.FeatureTestVariant<String>
            } ?: return RemoteExperimentsAndVariables.FeatureTestVariant(
                EMPTY_STRING,
                EMPTY_STRING,
                false
            )
        }
    }

    private fun createRewardInstancePoints(optimizelyClient: OptimizelyClient): RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        val enabled = optimizelyClient.isFeatureEnabled(
            REWARDS_INSTANT_POINTS,
            analytics.anonymousID,
            userTraits
        )
        val splitTestingDecision = if (enabled) "enabled" else "disabled"
        analytics.trackSplitTestingDecisionForExperiment(
            "feature_test",
            REWARDS_INSTANT_POINTS,
            splitTestingDecision
        )
        return RemoteExperimentsAndVariables.FeatureTestVariant(splitTestingDecision, "", enabled)
    }

    companion object {
        const val REWARDS_INSTANT_POINTS = "android_rewards_instant_points"
        private const val EMPTY_STRING = ""
    }

}
