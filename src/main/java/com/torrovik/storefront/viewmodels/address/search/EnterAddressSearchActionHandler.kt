/*
 * Declares the callbacks for choosing a found address or adding one manually.
 */
package com.torrovik.storefront.viewmodels.address.search

import com.torrovik.remote.models.address.Address

interface EnterAddressSearchActionHandler {
    val onAddressSelected: (Address) -> Unit
    val onAddManualAddressClicked: () -> Unit
}
