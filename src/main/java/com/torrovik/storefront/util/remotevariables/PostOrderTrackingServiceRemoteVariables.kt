/*
 * Decides through Optimizely whether the post-order tracking service feature is on for this user,
 * logs the decision as a split-testing event, and caches it until optimizelyClient is reassigned.
 * Reads with no client get a disabled placeholder that is neither cached nor logged.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables

class PostOrderTrackingServiceRemoteVariables(
    private val analytics: Analytics
) {
    private var mPostOrderTrackingServiceVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    private val userTraits: Map<String, Any>
        get() = analytics.traits

    var optimizelyClient: OptimizelyClient? = null
        set(optimizelyClient) {
            field = optimizelyClient
            // Reassigning the client, even to the same instance, forces the next read to evaluate
            // and log again.
            mPostOrderTrackingServiceVariant = null
        }

    val postOrderTrackingServiceVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            if (optimizelyClient == null) {

                return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)

            } else if (mPostOrderTrackingServiceVariant == null) {

                // The !! holds because the null case returned above; the user is keyed by the
                // anonymous id, and the traits map is passed as Optimizely attributes.
                val enabled = optimizelyClient!!.isFeatureEnabled(
                        POST_ORDER_TRACKING_SERVICE_FEATURE_NAME,
                        analytics.getAnonymousId(),
                        userTraits
                )
                val postOrderTrackingServiceVariantDecision = if (enabled) "enabled" else "disabled"
                // The event carries only the feature key and the decision text; for example,
                // enabled = false yields the decision "disabled".
                analytics.logEvent(SplitTestingDecisionForExperiment(POST_ORDER_TRACKING_SERVICE_FEATURE_NAME, postOrderTrackingServiceVariantDecision))
                mPostOrderTrackingServiceVariant =
                        RemoteExperimentsAndVariables.FeatureTestVariant(
                                postOrderTrackingServiceVariantDecision, "", enabled
                        )
            }
            return mPostOrderTrackingServiceVariant as RemoteExperimentsAndVariables.FeatureTestVariant<String>
        }

    companion object {
        const val POST_ORDER_TRACKING_SERVICE_FEATURE_NAME = "android_post_order_tracking_service"
    }
}
