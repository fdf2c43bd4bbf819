/*
 * Saves edits to an address and pushes the new data to the two places that hold a copy. The cart
 * manager gets it when the cart delivers to that address, and the repository's current address is
 * replaced when it is that address.
 */
package com.torrovik.addressmanagement.domain.usecase

import com.torrovik.core.application.CartManagerDependencyProvider
import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.repositories.cart.CartRepository

class ModifyAddressUseCase(
    private val addressRepository: AddressRepository,
    private val cartRepository: CartRepository,
    private val cartManagerDependencyProvider: CartManagerDependencyProvider
) {
    suspend operator fun invoke(addressId: Long, address: Address) {
        addressRepository.modifyAddress(addressId, address)
        val hasDeliveryAddressId = cartRepository.cartStateFlow.value.cart.deliveryAddressId == address.id
        if (hasDeliveryAddressId) {
            // The cart is only read here, and its address is refreshed through setAddress, not
            // updateCart.
            cartManagerDependencyProvider.setAddress(address.toRemoteAddress())
        }
        addressRepository.getCurrentAddress()?.let { currentAddress ->
            if (currentAddress.id == addressId) {
                addressRepository.setCurrentAddress(address)
            }
        }
    }
}
