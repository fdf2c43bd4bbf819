/*
 * Exposes whether the terms-of-service dialog feature is enabled for the anonymous id and current
 * traits. It is queried again on every read and is false when no Optimizely client is set.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics

class TermsOfServiceRemoteVariables(
    private val analytics: Analytics,
) {

    var optimizelyClient: OptimizelyClient? = null

    private val userTraits get() = analytics.traits

    val isFeatureEnabled: Boolean
        get() = optimizelyClient?.isFeatureEnabled(TERMS_OF_SERVICE_DIALOG_FEATURE_NAME, analytics.getAnonymousId(), userTraits) ?: false

    companion object {
        const val TERMS_OF_SERVICE_DIALOG_FEATURE_NAME = "android_terms_of_service_dialog"
    }
}
