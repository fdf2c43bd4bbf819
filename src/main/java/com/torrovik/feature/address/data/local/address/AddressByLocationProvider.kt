/*
 * Reverse-geocodes a latitude/longitude Location into one domain Address with Android's Geocoder.
 * Below API 33 it calls the blocking getFromLocation, and from API 33 on it calls the
 * GeocodeListener overload. Both paths request at most MAX_RESULTS addresses, keep only the first
 * mapped by mapToDomainAddress, and return null when nothing is found or the lookup fails. get
 * throws NoAddressesFoundException for any result isNullOrEmpty flags.
 */
package com.torrovik.feature.address.data.local.address

import android.location.Geocoder
import android.os.Build
import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.isNullOrEmpty
import com.torrovik.core.exceptions.NoAddressesFoundException
import com.torrovik.feature.address.mappers.mapToDomainAddress
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import android.location.Address as AndroidAddress

class AddressByLocationProvider(private val geocoder: Geocoder) {

    @Throws(NoAddressesFoundException::class)
    suspend fun get(location: Location): Address? {
        // Below API 33 the listener-based overload does not exist, so the older blocking call is
        // used.
        val address = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            getAddressLegacy(location)
        } else {
            getAddressApi33(location)
        }

        if (address.isNullOrEmpty()) {
            throw NoAddressesFoundException()
        }

        return address
    }

    @Suppress("TooGenericExceptionCaught")
    internal fun getAddressLegacy(location: Location): Address? {
        val addresses: List<AndroidAddress>? =
            try {
                geocoder.getFromLocation(location.latitude, location.longitude, MAX_RESULTS)
            } catch (e: Throwable) {
                null
            }
        return addresses?.firstOrNull()?.let {
            it.mapToDomainAddress()
        }
    }

    internal suspend fun getAddressApi33(location: Location): Address? {
        // This wraps the callback API so callers simply suspend. Exactly one of onGeocode or
        // onError resumes the continuation.
        return suspendCoroutine { continuation ->
            geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                MAX_RESULTS,
                object : Geocoder.GeocodeListener {
                    // An empty list maps to null via firstOrNull.
                    override fun onGeocode(addresses: List<AndroidAddress>) {
                        continuation.resume(addresses.firstOrNull()?.mapToDomainAddress())
                    }

                    // Failures resume with null after logging, so get raises
                    // NoAddressesFoundException for them as well.
                    override fun onError(errorMessage: String?) {
                        Logger.log {
                            level = Level.ERROR
                            message = getMessageWithLogSource(errorMessage)
                        }
                        continuation.resume(null)
                    }
                }
            )
        }
    }

    private companion object {
        const val MAX_RESULTS = 1
    }
}
