/*
 * Saves an address locally by passing it to the repository's setCurrentAddress, synchronously and
 * without catching any failure.
 */
package com.torrovik.feature.address.domain.usecases.saveAddressLocally

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.domain.repository.AddressRepository

internal class SaveAddressLocallyUseCaseImpl(
    private val addressRepository: AddressRepository
) : SaveAddressLocallyUseCase {
    override operator fun invoke(address: Address) {
        addressRepository.setCurrentAddress(address)
    }
}
