/*
 * Reports whether rewards popups are on by asking the Optimizely client about its flag for the
 * anonymous id and current traits on every call, with no caching. Without a client it reports
 * false.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics

/**
 * Enables/disables rewards popups
 */
class RewardsPopupsRemoteVariables(private val analytics: Analytics) {
    companion object {
        const val REWARDS_POPUPS_ENABLED = "rewards_popups_enabled"
    }

    var optimizelyClient: OptimizelyClient? = null

    private val userTraits: Map<String, Any>
        get() = analytics.traits

    fun isFeatureEnabled(): Boolean {
        return optimizelyClient?.isFeatureEnabled(
            REWARDS_POPUPS_ENABLED,
            analytics.getAnonymousId(),
            userTraits
        ) ?: false
    }
}
