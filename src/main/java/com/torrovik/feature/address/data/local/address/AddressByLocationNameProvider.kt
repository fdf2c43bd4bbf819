/*
 * Turns a free-text place name into one domain Address with Android's Geocoder. It uses the
 * blocking call below API 33 and the listener-based call from API 33 on. Both paths request at
 * most one result, map the first Android address with mapToDomainAddress, and yield null on
 * failure. get then turns any result that isNullOrEmpty reports into NoAddressesFoundException.
 */
package com.torrovik.feature.address.data.local.address

import android.location.Geocoder
import android.os.Build
import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.isNullOrEmpty
import com.torrovik.core.exceptions.NoAddressesFoundException
import com.torrovik.feature.address.mappers.mapToDomainAddress
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import android.location.Address as AndroidAddress

class AddressByLocationNameProvider(private val geocoder: Geocoder) {

    @Throws(NoAddressesFoundException::class)
    suspend fun get(locationName: String): Address? {
        // TIRAMISU is API 33, the first level with the GeocodeListener overload of
        // getFromLocationName.
        val address = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            getAddressLegacy(locationName)
        } else {
            getAddressApi33(locationName)
        }

        if (address.isNullOrEmpty()) {
            throw NoAddressesFoundException()
        }

        return address
    }

    @Suppress("TooGenericExceptionCaught")
    internal fun getAddressLegacy(locationName: String): Address? {
        val addresses: List<AndroidAddress>? =
            try {
                geocoder.getFromLocationName(locationName, ADDRESS_MAX_RESULTS)
            } catch (e: Throwable) {
                null
            }
        return addresses?.firstOrNull()?.let {
            it.mapToDomainAddress()
        }
    }

    internal suspend fun getAddressApi33(locationName: String): Address? {
        // The coroutine stays suspended until one listener method calls resume. Each branch
        // resumes exactly once, because a second resume would throw.
        return suspendCoroutine { continuation ->
            geocoder.getFromLocationName(
                locationName,
                ADDRESS_MAX_RESULTS,
                object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: List<AndroidAddress>) {
                        continuation.resume(addresses.firstOrNull()?.mapToDomainAddress())
                    }

                    // The error is logged and then reported as null rather than thrown, which
                    // leaves the exception decision to get.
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
        /**
         * Only the first match is ever used, so requesting more would be discarded.
         */
        const val ADDRESS_MAX_RESULTS = 1
    }
}
