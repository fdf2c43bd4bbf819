/*
 * Contract for a one-shot suspending lookup of the device's current location.
 */
package com.torrovik.feature.address.data.local.location

import com.torrovik.core.domain.models.Location

interface CurrentLocationDataSource {
    suspend fun getCurrentLocation(): Location
}
