/*
 * Remote-config variable keys as a closed set, each passing its string name up to
 * FeatureFlagVariable as the lookup key, plus two interval constants.
 */
package com.torrovik.managers.remoteconfig.featureflags

sealed class GlobalVariables(override val name: String) : FeatureFlagVariable(key = name) {
    
    data object SliceMyShowcaseFeedKey : GlobalVariables(name = "var_home_feed_key")
    data object OrdersRefreshIntervalSeconds : GlobalVariables(name = "var_order_list_poll_seconds")
    data object SearchRefreshIntervalMinutes : GlobalVariables(name = "var_search_poll_minutes")
    data object CartRetentionDays : GlobalVariables(name = "var_cart_retention_days")
    /**
     * The key comes from the flag: true gives the delivery feed key, false gives the pickup one.
     * As a data class, two instances built with the same flag are equal.
     */
    data class SearchFeedHomeKey(private val isDelivery: Boolean) : GlobalVariables(
        name = if (isDelivery) "var_search_delivery_feed_key" else "var_search_pickup_feed_key",
    )
    
    data object ContactFreeDeliveryCheckboxCopy : GlobalVariables(
        name = "contact_free_door_delivery_checkbox_copy",
    )
    
    data object ContactFreeDeliveryCheckoutCopy : GlobalVariables(
        name = "contact_free_door_delivery_checkout_copy",
    )
    
    companion object {
        const val DEFAULT_FALLBACK_REFRESH_INTERVAL_SECONDS = 60
        const val DEFAULT_FALLBACK_SEARCH_INTERVAL_MINUTES = 10
    }
}
