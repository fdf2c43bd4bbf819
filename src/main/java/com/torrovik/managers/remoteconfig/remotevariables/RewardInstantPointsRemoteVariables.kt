/*
 * Decides once whether the instant-points flag is on for the anonymous id and current traits, logs
 * that decision and caches it as a variant keyed "enabled" or "disabled" with an empty value.
 * Assigning a non-null client makes the decision at once if none is cached, and reading
 * rewardInstantPoints makes it lazily. Until a client exists, reads get an uncached disabled
 * default, so a later read still decides.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment

class RewardInstantPointsRemoteVariables(private val analytics: Analytics) {
    companion object {
        const val REWARDS_INSTANT_POINTS = "android_rewards_instant_points"
        private const val EMPTY_STRING = ""
    }

    /**
     * Assigning null keeps any cached decision.
     */
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            value?.let {
                createRewardInstancePointsIfNotCreated()
            }
        }

    /**
     * Settable from outside so the owner's refresh() can null it and force a new decision.
     */
    var mRewardInstancePoints: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    val rewardInstantPoints: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() = createRewardInstancePointsIfNotCreated()

    val userTraits: Map<String, Any>
        get() = analytics.traits

    private fun createRewardInstancePointsIfNotCreated(): RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        // A cached decision survives client changes until this field is cleared.
        if (mRewardInstancePoints == null) {
            // Without a client a default variant is returned but not cached
            mRewardInstancePoints = optimizelyClient
                ?.run {
                    createRewardInstancePoints(this)
                }
                ?: return RemoteExperimentsAndVariables.FeatureTestVariant(
                    EMPTY_STRING,
                    EMPTY_STRING,
                    false
                )
        }
        return requireNotNull(mRewardInstancePoints)
    }

    private fun createRewardInstancePoints(client: OptimizelyClient): RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        var trackedEvent = REWARDS_INSTANT_POINTS
        val isFeatureEnabled: Boolean = client.isFeatureEnabled(
            trackedEvent,
            analytics.getAnonymousId(),
            userTraits
        )
        // Example: with the flag on, the key becomes "enabled", the event logged is
        // (android_rewards_instant_points, enabled), and the result is (enabled, "", true).
        trackedEvent = if (isFeatureEnabled) {
            RemoteExperimentsAndVariables.ENABLED
        } else {
            RemoteExperimentsAndVariables.DISABLED
        }
        analytics.logEvent(
            SplitTestingDecisionForExperiment(
                REWARDS_INSTANT_POINTS,
                trackedEvent
            )
        )
        return RemoteExperimentsAndVariables.FeatureTestVariant(
            trackedEvent,
            EMPTY_STRING,
            isFeatureEnabled
        )
    }
}
