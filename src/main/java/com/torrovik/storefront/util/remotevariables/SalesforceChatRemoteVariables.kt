/*
 * Reports the chat feature as enabled when either of two Optimizely flags is on for the anonymous
 * user. It queries the client afresh on each call, without caching or tracking.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.StorefrontAnalytics

class SalesforceChatRemoteVariables(
    private val analytics: StorefrontAnalytics
) {
    /**
     * Read on each query, so trait changes in analytics apply to the next call.
     */
    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    var optimizelyClient: OptimizelyClient? = null

    /**
     * New Chat service is enabled
     * if either "android_salesforce_kustomer_migration" or "android_salesforce_enabled" is enabled
     */
    fun isFeatureEnabled(): Boolean {
        // Short-circuits: the renamed flag is only queried when the migration flag is off. With no
        // client, both checks yield false.
        return isMigrationFlagEnabled() || isRenamedFeatureEnabled()
    }

    private fun isMigrationFlagEnabled(): Boolean {

        return optimizelyClient?.isFeatureEnabled(
            SALESFORCE_CHAT_FEATURE_NAME,
            analytics.anonymousID,
            userTraits
        ) ?: false

    }

    private fun isRenamedFeatureEnabled(): Boolean {

        return optimizelyClient?.isFeatureEnabled(
            SALESFORCE_CHAT_FEATURE_NAME_RENAMED,
            analytics.anonymousID,
            userTraits
        ) ?: false

    }

    companion object {
        const val SALESFORCE_CHAT_FEATURE_NAME_RENAMED = "android_salesforce_enabled"
        const val SALESFORCE_CHAT_FEATURE_NAME = "android_salesforce_kustomer_migration"
    }


}
