/*
 * Looks up an address by place name and accepts the result only if it has coordinates and passes
 * its own validity check. Every lookup error is rethrown as an AddressException subtype, so
 * callers handle one exception family.
 */
package com.torrovik.feature.address.domain.usecases.addressbylocationname

import com.torrovik.core.domain.models.Address
import com.torrovik.core.exceptions.NoAddressesFoundException
import com.torrovik.feature.address.domain.exception.AddressException
import com.torrovik.feature.address.domain.repository.AddressRepository

class GetAddressByLocationNameUseCase(
    private val addressRepository: AddressRepository,
) {

    /**
     * A missing-address result becomes InvalidLocationName, and any other failure becomes
     * UnhandledException with its message or a fixed fallback. The checks throw from inside
     * onSuccess, so their exceptions leave directly rather than being caught by runCatching.
     * getOrThrow then returns the address only when all checks pass.
     */
    suspend operator fun invoke(locationName: String): Address =
        runCatching { addressRepository.getAddressByLocationName(locationName) }
            .onFailure { throwable ->
                throw when (throwable) {
                    is NoAddressesFoundException -> AddressException.InvalidLocationName(
                        "No Address found for the \"$locationName\" location",
                    )

                    else -> AddressException.UnhandledException(
                        throwable.message
                            ?: "Exception occurred trying fetch address by location name. There was no message in exception.",
                    )
                }
            }
            .onSuccess { address ->
                checkAddressHasLatLng(
                    latitude = address.latitude,
                    longitude = address.longitude,
                    locationName = locationName,
                )

                // Runs after the coordinate check, so an address lacking coordinates reports
                // InvalidCoordinates even if it is also invalid.
                if (!address.isValid) {
                    throw AddressException.CouldNotFormAddressFromResponse(
                        "There was an error finding that location. Please try again.",
                    )
                }
            }.getOrThrow()

    /**
     * Throws when either coordinate is null, for example latitude 51.5 with a null longitude.
     */
    private fun checkAddressHasLatLng(
        latitude: Double?,
        longitude: Double?,
        locationName: String,
    ) {
        if (latitude == null || longitude == null) {
            throw AddressException.InvalidCoordinates(
                "Address coordinates are null for the \"$locationName\" location",
            )
        }
    }
}
