/*
 * Returns the device's current location by delegating directly to AddressRepository; the internal
 * constructor limits creation to this module.
 */
package com.torrovik.feature.address.domain.usecases.currentlocation

import com.torrovik.core.domain.models.Location
import com.torrovik.feature.address.domain.repository.AddressRepository

class GetCurrentLocationUseCase internal constructor(
    private val addressRepository: AddressRepository,
) {
    suspend operator fun invoke(): Location = addressRepository.getCurrentLocation()
}
