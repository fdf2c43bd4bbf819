/*
 * Asks Optimizely on every call whether rewards popups are enabled for the anonymous user, with no
 * caching and no analytics tracking; it reports false while no client is set.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.StorefrontAnalytics

class RewardsPopupsRemoteVariables(
    private val analytics: StorefrontAnalytics
) {
    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    var optimizelyClient: OptimizelyClient? = null

    fun isFeatureEnabled(): Boolean {
        return optimizelyClient?.isFeatureEnabled(
            REWARDS_POPUPS_ENABLED,
            analytics.anonymousID,
            userTraits
        ) ?: false
    }

    companion object {
        const val REWARDS_POPUPS_ENABLED = "rewards_popups_enabled"
    }
}
