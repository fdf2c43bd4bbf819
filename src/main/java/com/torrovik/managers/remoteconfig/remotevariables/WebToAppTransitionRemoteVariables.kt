/*
 * Decides, once per Optimizely client, whether the web-to-app transition feature is on and wraps
 * the answer in a FeatureTestVariant. The first read with a client evaluates the flag, logs the
 * decision as a SplitTestingDecisionForExperiment and caches the variant. Assigning a new client
 * drops the cache.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class WebToAppTransitionRemoteVariables(
    private val analytics: Analytics,
) {

    private var mWebToAppVariant: FeatureTestVariant<String>? = null

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            // Resetting here means the decision is taken again, and logged again, for the newly
            // assigned client.
            mWebToAppVariant = null
        }

    private val userTraits get() = analytics.traits

    val webToAppVariant: FeatureTestVariant<String>
        get() {
            // A missing client yields an empty, disabled variant that is not cached.
            val optimizelyClient = optimizelyClient ?: return FeatureTestVariant("", "", false)
            return mWebToAppVariant ?: run {
                val isFeatureEnabled = optimizelyClient.isFeatureEnabled(WEB_TO_APP_TRANSITION_FEATURE_NAME, analytics.getAnonymousId(), userTraits)
                val variant = if (isFeatureEnabled) "enabled" else "disabled"
                // The event is logged only on a cache miss, so there is one log per client
                // assignment.
                analytics.logEvent(SplitTestingDecisionForExperiment(WEB_TO_APP_TRANSITION_FEATURE_NAME, variant))
                FeatureTestVariant(variant, "", isFeatureEnabled).also { mWebToAppVariant = it }
            }
        }

    companion object {
        const val WEB_TO_APP_TRANSITION_FEATURE_NAME = "android_web_to_app_transition_enabled"
    }
}
