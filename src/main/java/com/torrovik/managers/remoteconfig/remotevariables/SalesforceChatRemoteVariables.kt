/*
 * Reports whether Salesforce chat is on. Optimizely is asked only when the injected
 * doesFeatureFlagExist check finds the flag; otherwise a fixed fallback is returned.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics

class SalesforceChatRemoteVariables(
    private val analytics: Analytics,
    private val doesFeatureFlagExist: (String) -> Boolean,
) {

    var optimizelyClient: OptimizelyClient? = null

    private val userTraits get() = analytics.traits

    val doesFeatureFlagExistAndItsEnabled: Boolean
        get() =
            if (doesFeatureFlagExist(SALESFORCE_CHAT_FEATURE_NAME)) {
                // Evaluated for the anonymous id and current traits on every read. A null client
                // gives false, while a missing flag gives the fallback, which is true.
                optimizelyClient?.isFeatureEnabled(
                    SALESFORCE_CHAT_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    userTraits,
                ) ?: false
            } else {
                FALLBACK_VALUE_IF_FF_DOESNT_EXIST
            }

    companion object {
        const val SALESFORCE_CHAT_FEATURE_NAME = "android_salesforce_enabled"
        const val FALLBACK_VALUE_IF_FF_DOESNT_EXIST = true
    }
}
