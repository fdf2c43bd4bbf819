/*
 * Decides once per Optimizely client whether the post-order redesign feature is on for the
 * anonymous user, logs that decision to analytics, and caches it as a FeatureTestVariant. Setting
 * a new client clears the cache, so the next call decides and logs again. With no client, the
 * method returns an empty disabled variant and neither caches nor logs it.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class PostOrderRemoteVariables(private val analytics: StorefrontAnalytics) {

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            // Clearing here keeps a decision made under the old client from being returned for the
            // new one.
            postOrderRedesignVariant = null
        }

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    private var postOrderRedesignVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    fun getPostOrderRedesignVariant(): RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        return optimizelyClient?.let { optimizely ->
            postOrderRedesignVariant ?: run {
                val enabled = optimizely.isFeatureEnabled(
                    POST_ORDER_REDESIGN_FEATURE_NAME,
                    analytics.anonymousID,
                    userTraits,
                )
                // This string is both the logged decision and the first field of the cached
                // variant.
                val value = if (enabled) "enabled" else "disabled"

                analytics.trackSplitTestingDecisionForExperiment(
                    "feature_test",
                    POST_ORDER_REDESIGN_FEATURE_NAME,
                    value,
                )

                RemoteExperimentsAndVariables
                    .FeatureTestVariant(value, "", enabled)
                    .also { postOrderRedesignVariant = it }
            }
        } ?: RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)
    }

    companion object {
        const val POST_ORDER_REDESIGN_FEATURE_NAME = "android_post_order_redesign_enabled"
    }
}
