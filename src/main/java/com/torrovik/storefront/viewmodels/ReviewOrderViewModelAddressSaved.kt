/*
 * After an address is saved, reports the address to analytics in formatted form and then hides the
 * loading spinner.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.address.Address

internal fun ReviewOrderViewModel.onSavedAddressAdded(savedAddress: Address) {
    storefrontAnalytics.addedSavedAddress(savedAddress.getFormattedAddress(true))
    storefrontDelegate.hideLoadingSpinner()
}
