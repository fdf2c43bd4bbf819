/*
 * Submits only when fetchThirdPartyDeliveryEstimate returns true, which includes a skipped
 * estimate; a failed estimate ends the checkout attempt and recomputes the message.
 */
package com.torrovik.storefront.viewmodels

private class OldReviewOrderViewModelSubmitAction(
    private val viewModel: OldReviewOrderViewModel,
) {
    suspend fun run() {
        if (viewModel.fetchThirdPartyDeliveryEstimate()) {
            viewModel.submitOrder()
        } else {
            viewModel.checkOutInProgress.set(false)
            viewModel.updateErrorMessage()
        }
    }
}
