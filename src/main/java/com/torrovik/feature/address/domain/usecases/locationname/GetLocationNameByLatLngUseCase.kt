/*
 * Resolves a latitude/longitude pair to a LocationName through the address repository. Every
 * failure except coroutine cancellation is logged at error level, with both coordinates attached,
 * and then replaced by AddressException.InvalidCoordinates.
 */
package com.torrovik.feature.address.domain.usecases.locationname

import com.torrovik.feature.address.domain.exception.AddressException
import com.torrovik.feature.address.domain.model.LocationName
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import kotlin.coroutines.cancellation.CancellationException

class GetLocationNameByLatLngUseCase(
    private val addressRepository: AddressRepository
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(latitude: Double, longitude: Double): LocationName {
        return try {
            addressRepository.getLocationNameByLatLng(latitude, longitude)
        } catch (cancellation: CancellationException) {
            // Rethrown unchanged so coroutine cancellation keeps propagating instead of being
            // reported as bad coordinates.
            throw cancellation
        } catch (error: Throwable) {
            loggError(latitude, longitude, error)
            // Callers see only this exception; the original cause survives only in the log entry.
            throw AddressException.InvalidCoordinates()
        }
    }

    private fun loggError(latitude: Double, longitude: Double, error: Throwable) {
        Logger.log {
            level = Level.ERROR
            message = getMessageWithLogSource("User experienced error on Location Service reverse geocoding.")
            throwable = error
            attributes = mapOf(
                "latitude" to latitude,
                "longitude" to longitude
            )
        }
    }
}
