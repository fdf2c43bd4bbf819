/*
 * Supplies the order tracking refresh interval in seconds, read from an Optimizely feature
 * variable when that feature is on for the user's anonymous ID and traits, and 300 otherwise.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics

class OrderTrackingRefreshRemoteVariables(private val analytics: Analytics) {

    var optimizelyClient: OptimizelyClient? = null

    companion object {
        private const val ORDER_TRACKING_REFRESH_INTERVAL_SECONDS = "android_order_tracking_refresh_interval_seconds"
    }

    private fun getUserTraits(): Map<String, Any> = analytics.traits

    private fun isOrderTrackingRefreshIntervalEnabled(): Boolean {
        return optimizelyClient
            ?.isFeatureEnabled(
                ORDER_TRACKING_REFRESH_INTERVAL_SECONDS,
                analytics.getAnonymousId(),
                getUserTraits()
            ) ?: false
    }

    val refreshIntervalSeconds: Long
        get() = if (isOrderTrackingRefreshIntervalEnabled()) {
            optimizelyClient
                ?.getFeatureVariableInteger(
                    ORDER_TRACKING_REFRESH_INTERVAL_SECONDS,
                    "interval_seconds",
                    analytics.getAnonymousId(),
                    getUserTraits()
                )?.toLong() ?: 300L
        } else {
            300L
        }
}
