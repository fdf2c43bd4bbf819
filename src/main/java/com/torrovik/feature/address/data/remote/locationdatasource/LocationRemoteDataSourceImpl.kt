/*
 * Passes location lookups straight to the location API service without changing arguments or
 * results. Errors thrown by the service are not caught here.
 */
package com.torrovik.feature.address.data.remote.locationdatasource

import com.torrovik.remote.api.location.LocationApiService
import com.torrovik.remote.models.location.Location

internal class LocationRemoteDataSourceImpl(
    private val locationApiService: LocationApiService,
) : LocationRemoteDataSource {

    override suspend fun getLocationInfoByLocationName(locationName: String): Location {
        // The name is sent as given, with no trimming or empty check.
        return locationApiService.getLocationFromLocationName(locationName = locationName)
    }

    override suspend fun getLocationFromLatLng(
        latitude: Double,
        longitude: Double,
    ): Location {
        // Latitude and longitude keep their order as named arguments, so they cannot be swapped.
        return locationApiService.getLocationFromLatLng(
            latitude = latitude,
            longitude = longitude,
        )
    }
}
