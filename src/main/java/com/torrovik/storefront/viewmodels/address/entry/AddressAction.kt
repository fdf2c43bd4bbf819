/*
 * Models the address outcomes a caller can report: a save, an update with optional delivery
 * options, or a removal.
 */
package com.torrovik.storefront.viewmodels.address.entry

import com.torrovik.remote.models.address.Address

sealed class AddressAction {
    data class AddressSaved(val address: Address) : AddressAction()
    data class UpdateRequest(val address: Address, val deliveryOptions: String?) : AddressAction()
    object RemoveRequest : AddressAction()
}
