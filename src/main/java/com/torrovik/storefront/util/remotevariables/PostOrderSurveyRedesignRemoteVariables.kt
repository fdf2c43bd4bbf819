/*
 * Decides once per Optimizely client whether the post-order survey redesign feature is on for the
 * current anonymous user, reports that decision to analytics, and caches it. Assigning
 * optimizelyClient clears the cache, so the next read of postOrderSurveyRedesignVariant asks the
 * client again and logs again. While no client is set, reads get a disabled placeholder that is
 * neither cached nor logged.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class PostOrderSurveyRedesignRemoteVariables(
    private val analytics: StorefrontAnalytics
) {
    /**
     * Cached result; null means no decision yet for the current client.
     */
    private var mPostOrderSurveyRedesignVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    var optimizelyClient: OptimizelyClient? = null
        set(optimizelyClient) {
            field = optimizelyClient
            // Clearing the cache makes the next read evaluate the flag against the newly assigned
            // client, or return the placeholder if the client was set to null.
            mPostOrderSurveyRedesignVariant = null
        }


    val postOrderSurveyRedesignVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            if (optimizelyClient == null) {
                return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)
            } else if (mPostOrderSurveyRedesignVariant == null) {
                val enabled = optimizelyClient!!.isFeatureEnabled(
                        POST_ORDER_SURVEY_REDESIGN_FEATURE_NAME,
                        analytics.anonymousID,
                        userTraits
                )
                val postOrderSurveyRedesignVariantDecision = if (enabled) "enabled" else "disabled"
                // Logged only on the evaluation that fills the cache, so repeated reads with the
                // same client send one event.
                analytics.trackSplitTestingDecisionForExperiment(
                        "feature_test",
                        POST_ORDER_SURVEY_REDESIGN_FEATURE_NAME,
                        postOrderSurveyRedesignVariantDecision
                )
                mPostOrderSurveyRedesignVariant =
                        RemoteExperimentsAndVariables.FeatureTestVariant(
                                postOrderSurveyRedesignVariantDecision, "", enabled
                        )
            }
            return mPostOrderSurveyRedesignVariant as RemoteExperimentsAndVariables.FeatureTestVariant<String>
        }

    companion object {
        const val POST_ORDER_SURVEY_REDESIGN_FEATURE_NAME =
                "android_post_order_survey_redesign_enabled_in_progress"
    }
}
