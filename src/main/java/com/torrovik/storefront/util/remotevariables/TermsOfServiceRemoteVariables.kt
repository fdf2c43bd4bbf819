/*
 * Reports whether the terms of service dialog feature flag is on for the current anonymous ID and
 * user traits, returning false until an Optimizely client is assigned.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.StorefrontAnalytics

class TermsOfServiceRemoteVariables(private val analytics: StorefrontAnalytics) {
    var optimizelyClient: OptimizelyClient? = null
    private val userTraits: Map<String, Any> get() = analytics.userTraits

    fun isFeatureEnabled(): Boolean {
        return optimizelyClient?.isFeatureEnabled(
            TERMS_OF_SERVICE_DIALOG_FEATURE_NAME,
            analytics.anonymousID,
            userTraits
        ) ?: false
    }

    companion object {
        const val TERMS_OF_SERVICE_DIALOG_FEATURE_NAME = "android_terms_of_service_dialog"
    }
}
