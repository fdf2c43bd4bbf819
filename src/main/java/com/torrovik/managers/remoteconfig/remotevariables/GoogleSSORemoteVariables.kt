/*
 * Decides whether Google sign-in is enabled for the anonymous user, logging the decision once per
 * client and caching it. Assigning optimizelyClient clears that cache, and with no client a
 * disabled variant is returned without being logged or cached.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment

class GoogleSSORemoteVariables(private val analytics: Analytics) {

    companion object {
        const val GOOGLE_SSO_FEATURE_NAME = "android_google_sso_enabled"
    }

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mGoogleSSOVariant = null
        }

    private var mGoogleSSOVariant:
            RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    private val userTraits: Map<String, Any>
        get() = analytics.traits

    val googleSSOVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            val optimizely = optimizelyClient
                ?: return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)

            // The first read after a client is set decides with the traits current at that moment;
            // later trait changes are not seen until the cache is cleared.
            return mGoogleSSOVariant ?: run {
                val enabled = optimizely.isFeatureEnabled(
                    GOOGLE_SSO_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    userTraits,
                )!!
                // The same string becomes the logged variant and the cached key.
                val variantKey = if (enabled) "enabled" else "disabled"
                analytics.logEvent(
                    SplitTestingDecisionForExperiment(
                        GOOGLE_SSO_FEATURE_NAME,
                        variantKey,
                    ),
                )
                RemoteExperimentsAndVariables
                    .FeatureTestVariant(variantKey, "", enabled)
                    .also { mGoogleSSOVariant = it }
            }
        }
}
