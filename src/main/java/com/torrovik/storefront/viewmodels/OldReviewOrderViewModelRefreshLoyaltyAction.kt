/*
 * Runs the view model's refreshLoyalty, achievements then loyalty, as one step.
 */
package com.torrovik.storefront.viewmodels

private class OldReviewOrderViewModelRefreshLoyaltyAction(
    private val viewModel: OldReviewOrderViewModel,
) {
    suspend fun run() {
        viewModel.refreshLoyalty()
    }
}
