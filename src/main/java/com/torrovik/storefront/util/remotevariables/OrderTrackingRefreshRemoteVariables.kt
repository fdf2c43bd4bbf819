/*
 * Returns how often order tracking should refresh, in seconds. The value is 300 unless the remote
 * flag is enabled for the anonymous user and supplies an integer interval_seconds variable.
 * Nothing is cached, so each call queries the client afresh and a changed client takes effect
 * immediately.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.StorefrontAnalytics

class OrderTrackingRefreshRemoteVariables(
    private val analytics: StorefrontAnalytics
) {
    var optimizelyClient: OptimizelyClient? = null

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    fun getRefreshIntervalSeconds(): Long {
        // Default interval of five minutes, in seconds
        var refreshInterval: Long = 300L

        // Both the flag check and the variable read consult the client. For example, a flag that
        // is on with variable 60 gives 60, a flag that is on with no value gives 300, and a flag
        // that is off gives 300.
        if (isOrderTrackingRefreshIntervalEnabled()) {
            val client = optimizelyClient
            if (client != null) {
                val refreshIntervalSeconds = client.getFeatureVariableInteger(
                    ORDER_TRACKING_REFRESH_INTERVAL_SECONDS,
                    "interval_seconds",
                    analytics.anonymousID,
                    userTraits
                )

                if (refreshIntervalSeconds != null) {
                    refreshInterval = refreshIntervalSeconds.toLong()
                }
            }
        }

        return refreshInterval
    }

    /**
     * A missing client counts as disabled, which keeps the default interval.
     */
    private fun isOrderTrackingRefreshIntervalEnabled(): Boolean = optimizelyClient?.isFeatureEnabled(
        ORDER_TRACKING_REFRESH_INTERVAL_SECONDS,
        analytics.anonymousID,
        userTraits
    ) ?: false

    companion object {
        private const val ORDER_TRACKING_REFRESH_INTERVAL_SECONDS =
                "android_order_tracking_refresh_interval_seconds"
    }
}
