/*
 * Exposes whether Facebook single sign-on is on, as a FeatureTestVariant decided by one Optimizely
 * flag. The first read with a client set asks the flag, reports the decision as a feature test and
 * caches the result. Later reads reuse it until optimizelyClient is reassigned, which clears the
 * cache.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class FacebookSSORemoteVariables(private val analytics: StorefrontAnalytics) {

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits
    private var mFacebookSSOVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    /**
     * Setting clears the cache even when the same client is set again, which leads to another
     * decision and tracking event.
     */
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mFacebookSSOVariant = null
        }

    val facebookSSOVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            // A missing client gives a new disabled variant each time, leaving the cache empty and
            // tracking nothing.
            if (optimizelyClient == null) {
                return RemoteExperimentsAndVariables.FeatureTestVariant<String>("", "", false)
            }
            if (mFacebookSSOVariant == null) {
                val facebookSSOEnabled = optimizelyClient!!.isFeatureEnabled(
                    FACEBOOK_SSO_FEATURE_NAME, analytics.anonymousID, userTraits
                )
                val facebookSSOVariantName = if (facebookSSOEnabled) "enabled" else "disabled"
                analytics.trackSplitTestingDecisionForExperiment(
                    "feature_test", FACEBOOK_SSO_FEATURE_NAME, facebookSSOVariantName
                )
                mFacebookSSOVariant = RemoteExperimentsAndVariables.FeatureTestVariant<String>(
                    facebookSSOVariantName, "", facebookSSOEnabled
                )
            }
            return mFacebookSSOVariant!!
        }

    companion object {
        const val FACEBOOK_SSO_FEATURE_NAME = "android_facebook_sso_enabled"
    }
}
