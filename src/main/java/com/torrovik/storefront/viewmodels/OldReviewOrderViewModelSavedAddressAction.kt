/*
 * Reports a saved address with its formatted text and hides the spinner; addAddress runs it on
 * main after a successful save.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.address.Address

internal class OldReviewOrderViewModelSavedAddressAction(
    private val viewModel: OldReviewOrderViewModel,
    private val savedAddress: Address,
) {
    fun run() {
        viewModel.storefrontAnalytics
            .addedSavedAddress(savedAddress.getFormattedAddress(true))
        viewModel.storefrontDelegate.hideLoadingSpinner()
    }
}
