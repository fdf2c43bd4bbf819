/*
 * Implements MapShopsRepository by fetching the shops for a location and converting each entry to
 * a domain model.
 */
package com.torrovik.feature.map.data.repository

import com.torrovik.feature.map.data.mappers.toDomainModel
import com.torrovik.feature.map.data.remote.MapShopsRemoteDataSource
import com.torrovik.feature.map.domain.model.MapShopDomainModel
import com.torrovik.feature.map.domain.repository.MapShopsRepository

class MapShopsRepositoryImpl(
    private val mapShopsRemoteDataSource: MapShopsRemoteDataSource,
) : MapShopsRepository {
    override suspend fun getMapShops(
        latitude: Double,
        longitude: Double,
        radius: Double,
        isDelivery: Boolean,
    ): List<MapShopDomainModel> {
        // This suspends until the remote call finishes, and a network or HTTP error escapes
        // uncaught.
        val response =
            mapShopsRemoteDataSource.getMapShops(
                latitude = latitude,
                longitude = longitude,
                radius = radius,
                isDelivery = isDelivery,
            )
        // Each shop maps to one domain model in the same order, so an empty shop_list gives an
        // empty list.
        return response.shopList.map { it.toDomainModel() }
    }
}
