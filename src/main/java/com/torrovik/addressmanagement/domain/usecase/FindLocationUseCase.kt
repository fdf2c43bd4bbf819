/*
 * Gets the device location and the full address and returns both as a pair inside a Result.
 * runCatching turns any exception from either step, including a missing location, into a failure
 * instead of throwing it.
 */
package com.torrovik.addressmanagement.domain.usecase

import android.location.Location
import com.torrovik.feature.address.domain.usecases.fulladdress.FullAddressInteractor
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.providers.location.LocationProvider
import com.torrovik.remote.models.address.Address
import kotlinx.coroutines.flow.firstOrNull

class FindLocationUseCase(
    private val locationProvider: LocationProvider,
    private val fullAddressInteractor: FullAddressInteractor
) {
    suspend operator fun invoke(): Result<Pair<Address, Location>> = runCatching {
        val location = getBestLocation()
            ?: error("Location unavailable")

        val address = fullAddressInteractor.getFullAddress().getOrThrow()

        address.toRemoteAddress() to location
    }

    /**
     * Uses the GPS fix if there is one; otherwise it waits for the first value of the location
     * flow. It returns null if that flow completes without emitting.
     */
    private suspend fun getBestLocation(): Location? {
        return locationProvider.getGPSLocation()
            ?: locationProvider.observeNewLocationFlow().firstOrNull()
    }
}
