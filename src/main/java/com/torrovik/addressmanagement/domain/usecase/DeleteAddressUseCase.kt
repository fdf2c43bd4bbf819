/*
 * Deletes a saved address and then repoints whatever still refers to it. The cart's delivery
 * address and the repository's current address both fall back to the first remaining saved
 * address, or are left empty when none remains.
 */
package com.torrovik.addressmanagement.domain.usecase

import com.torrovik.core.application.CartManagerDependencyProvider
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.repositories.cart.CartRepository

class DeleteAddressUseCase(
    private val addressRepository: AddressRepository,
    private val cartRepository: CartRepository,
    private val cartManagerDependencyProvider: CartManagerDependencyProvider
) {
    suspend operator fun invoke(addressId: Long) {
        addressRepository.deleteAddress(addressId)
        val cart = cartRepository.cartStateFlow.value.cart
        // This is read after the delete, so the removed address can't be picked as its own
        // replacement. It is null when the list is null or empty.
        val addressToUse = addressRepository.getSavedAddresses()?.firstOrNull()

        // The cart's address fields are cleared and saved before setAddress, so the cart never
        // keeps the deleted id. With no address left, the cart stays without one.
        if (cart.deliveryAddressId == addressId) {
            cart.address = null
            cart.deliveryAddressId = 0L
            cart.deliveryAddress = null
            cart.deliveryAddressLineTwo = null
            cartRepository.updateCart(cart)
            addressToUse?.let { cartManagerDependencyProvider.setAddress(it.toRemoteAddress()) }
        }

        addressRepository.getCurrentAddress()?.let { currentAddress ->
            if (currentAddress.id == addressId) {
                // This passes null when no saved address remains, which clears the current
                // address.
                addressRepository.setCurrentAddress(addressToUse)
            }
        }
    }
}
