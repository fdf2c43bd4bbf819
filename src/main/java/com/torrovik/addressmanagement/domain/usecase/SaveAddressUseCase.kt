/*
 * Saves a new address by handing it straight to the repository and returns whatever saveNewAddress
 * returns.
 */
package com.torrovik.addressmanagement.domain.usecase

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.domain.repository.AddressRepository

class SaveAddressUseCase(
    private val addressRepository: AddressRepository
) {
    suspend operator fun invoke(address: Address) = addressRepository.saveNewAddress(address)
}
