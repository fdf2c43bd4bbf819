/*
 * Contract for loading the shops around a map point within a radius, given a delivery flag.
 */
package com.torrovik.feature.map.domain.repository

import com.torrovik.feature.map.domain.model.MapShopDomainModel

interface MapShopsRepository {

    suspend fun getMapShops(
        latitude: Double,
        longitude: Double,
        radius: Double,
        isDelivery: Boolean
    ): List<MapShopDomainModel>
}
