/*
 * Resolves, once per Optimizely client, whether the web-to-app transition feature is enabled for
 * the current anonymous ID and user traits. It reports that decision to analytics as a feature
 * test. The variant is cached until the client is replaced.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables.FeatureTestVariant
import com.torrovik.storefront.util.StorefrontAnalytics

class WebToAppTransitionRemoteVariables(private val analytics: StorefrontAnalytics) {
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mWebToAppVariant = null
        }

    private var mWebToAppVariant: FeatureTestVariant<String>? = null
    private val userTraits: Map<String, Any> get() = analytics.userTraits

    val webToAppVariant: FeatureTestVariant<String>
        get() {
            // With no client, an empty disabled variant is returned; it is neither cached nor
            // tracked.
            return optimizelyClient?.let { optimizely ->
                mWebToAppVariant ?: run {
                    val enabled =
                        optimizely.isFeatureEnabled(
                            WEB_TO_APP_TRANSITION_FEATURE_NAME,
                            analytics.anonymousID,
                            userTraits
                        )
                    val variant = if (enabled) "enabled" else "disabled"
                    analytics.trackSplitTestingDecisionForExperiment(
                        "feature_test",
                        WEB_TO_APP_TRANSITION_FEATURE_NAME, variant
                    )
                    FeatureTestVariant<String>(variant, "", enabled).also {
                        mWebToAppVariant = it
                    }
                }
            } ?: FeatureTestVariant("", "", false)
        }

    companion object {
        const val WEB_TO_APP_TRANSITION_FEATURE_NAME = "android_web_to_app_transition_enabled"
    }
}
