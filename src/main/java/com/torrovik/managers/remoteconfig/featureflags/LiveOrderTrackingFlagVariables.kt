/*
 * Holds the remote-config key for the live order tracking poll interval, with a 30-second default
 * constant beside it.
 */
package com.torrovik.managers.remoteconfig.featureflags

sealed class LiveOrderTrackingFlagVariables(override val name: String) : FeatureFlagVariable(
    key = name,
) {
    
    data object OrderRefreshIntervalSeconds : LiveOrderTrackingFlagVariables(
        name = "var_order_tracking_poll_seconds",
    )
    
    companion object {
        const val DEFAULT_FALLBACK_REFRESH_INTERVAL_SECONDS = 30
    }
}
