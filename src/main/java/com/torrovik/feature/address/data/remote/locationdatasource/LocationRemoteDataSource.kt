/*
 * Suspending contract for looking up a remote location either by place name or by coordinates.
 */
package com.torrovik.feature.address.data.remote.locationdatasource

import com.torrovik.remote.models.location.Location

interface LocationRemoteDataSource {
    suspend fun getLocationInfoByLocationName(locationName: String): Location

    suspend fun getLocationFromLatLng(
        latitude: Double,
        longitude: Double,
    ): Location
}
