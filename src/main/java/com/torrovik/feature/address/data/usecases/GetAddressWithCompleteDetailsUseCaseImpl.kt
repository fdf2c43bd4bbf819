/*
 * Returns the stored current address, and when its latitude or longitude is missing, looks up
 * coordinates by the address's formatted text and saves the completed address as current.
 */
package com.torrovik.feature.address.data.usecases

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase
import com.torrovik.feature.address.mappers.toDomainAddress
import com.torrovik.feature.address.mappers.toRemoteAddress

class GetAddressWithCompleteDetailsUseCaseImpl(
    private val addressRepository: AddressRepository,
) : GetAddressWithCompleteDetailsUseCase {
    override suspend operator fun invoke(): Address? {
        val address = addressRepository.getCurrentAddress() ?: return null
        // A coordinate of exactly 0.0 counts as missing, so latitude 0.0 with longitude 12.5 still
        // triggers a lookup.
        val hasCompleteAddress = !isNullOrZero(address.latitude) && !isNullOrZero(address.longitude)
        return if (hasCompleteAddress) address else fetchCompleteAddressDetails(address)
    }

    private fun isNullOrZero(latitude: Double?) = latitude == null || latitude == 0.0

    private suspend fun fetchCompleteAddressDetails(address: Address): Address {
        val remoteAddressById = address.toRemoteAddress()
        // The lookup text comes from getFormattedAddress(true); any exception from the repository
        // is not caught here and reaches the caller.
        val coordinates =
            addressRepository.getAddressByLocationName(remoteAddressById.getFormattedAddress(true))
        return remoteAddressById.copy(
            latitude = coordinates.latitude,
            longitude = coordinates.longitude,
        ).toDomainAddress().also {
            // Storing the result lets a later call skip the lookup whenever the returned
            // coordinates are non-zero.
            addressRepository.setCurrentAddress(it)
        }
    }
}
