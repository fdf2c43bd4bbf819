/*
 * Runs the view model's refreshOrders as one suspendable step.
 */
package com.torrovik.storefront.viewmodels

private class OldReviewOrderViewModelRefreshOrdersAction(
    private val viewModel: OldReviewOrderViewModel,
) {
    suspend fun run() {
        viewModel.refreshOrders()
    }
}
