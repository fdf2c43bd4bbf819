/*
 * Resolves the pre-order ETA improvements feature flag for the anonymous user via Optimizely on
 * first read, tracks the outcome as a feature_test split-testing decision, and keeps it until a
 * new client is assigned. Without a client, each read returns a fresh disabled placeholder and
 * nothing is tracked.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class PreOrderEtaRemoteVariables (
    private val analytics: StorefrontAnalytics
) {
    /**
     * Holds the decision for the current client; the optimizelyClient setter sets it back to null.
     */
    private var mPreOrderETAImprovementsVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    var optimizelyClient: OptimizelyClient? = null
        set(optimizelyClient) {
            field = optimizelyClient
            mPreOrderETAImprovementsVariant = null
        }


    val preOrderETAImprovementsVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            if (optimizelyClient == null) {
                // Not cached, so once a client is assigned the next read evaluates the real flag.
                return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)
            } else if (mPreOrderETAImprovementsVariant == null) {
                val enabled = optimizelyClient!!.isFeatureEnabled(
                    PRE_ORDER_ETA_IMPROVEMENTS_FEATURE_NAME,
                    analytics.anonymousID,
                    userTraits
                )
                val postOrderSurveyRedesignVariantDecision = if (enabled) "enabled" else "disabled"
                analytics.trackSplitTestingDecisionForExperiment(
                    "feature_test",
                    PRE_ORDER_ETA_IMPROVEMENTS_FEATURE_NAME,
                    postOrderSurveyRedesignVariantDecision
                )
                mPreOrderETAImprovementsVariant =
                    RemoteExperimentsAndVariables.FeatureTestVariant(
                        postOrderSurveyRedesignVariantDecision, "", enabled
                    )
            }
            // The cast succeeds because either the cache was already set or the branch above just
            // filled it.
            return mPreOrderETAImprovementsVariant as RemoteExperimentsAndVariables.FeatureTestVariant<String>
        }

    companion object {
        /**
         * Used as the key both for the Optimizely lookup and in the tracked decision.
         */
        const val PRE_ORDER_ETA_IMPROVEMENTS_FEATURE_NAME =
            "android_pre_order_eta_improvements_enabled_in_progress"
    }
}
