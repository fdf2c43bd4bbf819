/*
 * Decides, from the user's analytics anonymous ID and traits, whether the pre-order ETA
 * improvements feature is on, through an Optimizely client assigned after construction. The first
 * read for each assigned client evaluates the flag, logs an "enabled" or "disabled" split-testing
 * event and caches the variant; while the client is null a fallback is returned instead.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class PreOrderEtaRemoteVariables(private val analytics: Analytics) {

    companion object {
        const val PRE_ORDER_ETA_IMPROVEMENTS_FEATURE_NAME = "android_pre_order_eta_improvements_enabled_in_progress"
    }

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            // Clearing here makes a newly assigned client decide afresh on the next read.
            mPreOrderETAImprovementsVariant = null
        }

    private var mPreOrderETAImprovementsVariant: FeatureTestVariant<String>? = null

    private fun getUserTraits(): Map<String, Any> = analytics.traits

    fun getPreOrderETAImprovementsVariant(): FeatureTestVariant<String> {
        // The fallback, built with false, is neither cached nor logged, so a client assigned later
        // still gets a real decision.
        val optimizelyClient = optimizelyClient ?: return FeatureTestVariant("", "", false)

        var mPreOrderETAImprovementsVariant = mPreOrderETAImprovementsVariant

        if (mPreOrderETAImprovementsVariant == null) {
            val enabled = optimizelyClient
                .isFeatureEnabled(
                    PRE_ORDER_ETA_IMPROVEMENTS_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    getUserTraits()
                )

            val variationKey = if (enabled) "enabled" else "disabled"

            analytics.logEvent(
                SplitTestingDecisionForExperiment(
                    PRE_ORDER_ETA_IMPROVEMENTS_FEATURE_NAME,
                    variationKey
                )
            )

            mPreOrderETAImprovementsVariant = FeatureTestVariant(variationKey, "", enabled)
            // Stored in the field as well as the local so later calls skip evaluation and logging.
            this.mPreOrderETAImprovementsVariant = mPreOrderETAImprovementsVariant
        }

        return mPreOrderETAImprovementsVariant
    }
}
