/*
 * This is the contract an address row calls to select, delete or edit an address, or to ask
 * whether it is selected.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.address.Address

interface AddressViewModel {
    fun selectAddress(address: Address)

    fun deleteAddress(address: Address)

    fun editAddress(address: Address)

    fun isSelected(address: Address): Boolean
}
