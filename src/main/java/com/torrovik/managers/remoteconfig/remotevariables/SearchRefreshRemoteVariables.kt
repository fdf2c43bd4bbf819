/*
 * Supplies the search refresh interval from Optimizely. It is zero when no client is set or the
 * feature is off; otherwise it is the feature's integer variable in minutes.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import java.util.concurrent.TimeUnit

class SearchRefreshRemoteVariables(
    private val analytics: Analytics,
) {

    var optimizelyClient: OptimizelyClient? = null

    private val userTraits get() = analytics.traits

    private val isSearchRefreshEnabled: Boolean
        get() = optimizelyClient?.isFeatureEnabled(SEARCH_REFRESH_ENABLED, analytics.getAnonymousId(), userTraits) ?: false

    val refreshIntervalMinutes: Long
        get() =
            if (isSearchRefreshEnabled) {
                // Re-read on every access for the anonymous id and traits. If the variable call
                // returns null, the interval falls back to 0.
                optimizelyClient?.getFeatureVariableInteger(SEARCH_REFRESH_ENABLED, REFRESH_INTERVAL, analytics.getAnonymousId(), userTraits)?.toLong()
                    ?: 0L
            } else {
                0L
            }

    /**
     * Converts the minute value to milliseconds, so 5 becomes 300000 and 0 stays 0.
     */
    val refreshIntervalMinutesInMills: Long
        get() = TimeUnit.MINUTES.toMillis(refreshIntervalMinutes)

    companion object {
        private const val SEARCH_REFRESH_ENABLED = "android_search_refresh_enabled"
        private const val REFRESH_INTERVAL = "interval_minutes"
    }
}
