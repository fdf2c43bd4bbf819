/*
 * Passes map search requests from the repository to the Retrofit service: getMapShops forwards its
 * four arguments by name and returns the raw response, so any network or HTTP exception reaches
 * the caller.
 */
package com.torrovik.feature.map.data.remote

import com.torrovik.feature.map.data.models.MapShopsResponse

class MapShopsRemoteDataSource(
    private val searchMapApiService: SearchMapApiService,
) {
    suspend fun getMapShops(
        latitude: Double,
        longitude: Double,
        radius: Double,
        isDelivery: Boolean,
    ): MapShopsResponse =
        searchMapApiService.getMapShops(
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            isDelivery = isDelivery,
        )
}
