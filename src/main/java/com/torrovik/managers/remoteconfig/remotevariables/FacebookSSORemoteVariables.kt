/*
 * Evaluates the Facebook SSO feature for the anonymous user, logs the outcome once as a
 * split-testing event and caches the resulting variant. The cache is tied to the current client:
 * any assignment to optimizelyClient discards it, so the next getFacebookSSOVariant call decides
 * and logs again. Without a client, the getter returns empty strings and false and leaves the
 * cache untouched.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class FacebookSSORemoteVariables(private val analytics: Analytics) {

    companion object {
        const val FACEBOOK_SSO_FEATURE_NAME = "android_facebook_sso_enabled"
    }

    private var mFacebookSSOVariant: FeatureTestVariant<String>? = null

    var optimizelyClient: OptimizelyClient? = null
        set(optimizelyClient) {
            field = optimizelyClient
            mFacebookSSOVariant = null
        }

    private val userTraits: Map<String, Any>
        get() {
            return analytics.traits
        }

    /**
     * Example: feature off returns ("disabled", "", false) and logs one event. Later calls reuse
     * that object until the client is reassigned.
     */
    fun getFacebookSSOVariant(): FeatureTestVariant<String> {
        val optimizelyClient = optimizelyClient ?: return FeatureTestVariant("", "", false)
        if (mFacebookSSOVariant == null) {
            val isFeatureEnabled = optimizelyClient.isFeatureEnabled(
                FACEBOOK_SSO_FEATURE_NAME,
                analytics.getAnonymousId(),
                userTraits
            )
            val variantName = if (isFeatureEnabled) "enabled" else "disabled"

            analytics.logEvent(
                SplitTestingDecisionForExperiment(FACEBOOK_SSO_FEATURE_NAME, variantName)
            )
            mFacebookSSOVariant = FeatureTestVariant(
                variantName,
                "",
                isFeatureEnabled
            )
        }

        return mFacebookSSOVariant as? FeatureTestVariant<String>
            ?: FeatureTestVariant("", "", false);
    }

}
