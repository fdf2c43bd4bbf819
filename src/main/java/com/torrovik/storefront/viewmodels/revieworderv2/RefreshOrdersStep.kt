/*
 * A suspending extension that only calls the view model's refreshOrders.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

internal suspend fun ReviewOrderViewModel.refreshOrdersStep() {
    refreshOrders()
}
