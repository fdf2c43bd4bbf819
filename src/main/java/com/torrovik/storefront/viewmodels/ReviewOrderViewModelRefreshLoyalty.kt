/*
 * Only refreshes loyalty data; this function does no navigation itself.
 */
package com.torrovik.storefront.viewmodels

internal suspend fun ReviewOrderViewModel.refreshLoyaltyAndLaunchHome() {
    refreshLoyalty()
}
