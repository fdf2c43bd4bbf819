/*
 * Only refreshes order data; this function does no navigation itself.
 */
package com.torrovik.storefront.viewmodels

internal suspend fun ReviewOrderViewModel.refreshOrdersAndLaunchHome() {
    refreshOrders()
}
