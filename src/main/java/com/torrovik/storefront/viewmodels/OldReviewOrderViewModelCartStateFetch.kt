/*
 * Wraps fetchThirdPartyDeliveryEstimate as a suspendable step and drops its result.
 */
package com.torrovik.storefront.viewmodels

private class OldReviewOrderViewModelCartStateFetch(
    private val viewModel: OldReviewOrderViewModel,
) {
    suspend fun run() {
        viewModel.fetchThirdPartyDeliveryEstimate()
    }
}
