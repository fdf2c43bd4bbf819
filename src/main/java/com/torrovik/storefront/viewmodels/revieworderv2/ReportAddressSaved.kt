/*
 * After an address is saved, logs its formatted form to analytics and hides the loading spinner.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.remote.models.address.Address

internal fun ReviewOrderViewModel.reportAddressSaved(savedAddress: Address) {
    storefrontAnalytics.addedSavedAddress(savedAddress.getFormattedAddress(true))
    storefrontDelegate.hideLoadingSpinner()
}
