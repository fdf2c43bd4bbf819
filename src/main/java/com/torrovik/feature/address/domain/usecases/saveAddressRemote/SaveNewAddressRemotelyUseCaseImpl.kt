/*
 * Saves a new address remotely by delegating straight to the repository's suspending
 * saveNewAddress, so any exception reaches the caller unchanged.
 */
package com.torrovik.feature.address.domain.usecases.saveAddressRemote

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.domain.repository.AddressRepository

internal class SaveNewAddressRemotelyUseCaseImpl(
    private val addressRepository: AddressRepository
) : SaveNewAddressRemotelyUseCase {
    override suspend operator fun invoke(address: Address) {
        addressRepository.saveNewAddress(address)
    }
}
