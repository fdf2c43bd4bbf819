/*
 * Loads map shops for a point and radius. It first reads the current shipping type and turns it
 * into a delivery flag, then passes the coordinates, radius and flag to the shops repository.
 */
package com.torrovik.feature.map.domain.usecases

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.map.domain.model.MapShopDomainModel
import com.torrovik.feature.map.domain.repository.MapShopsRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

class GetMapShopsUseCaseImpl(
    private val mapShopsRepository: MapShopsRepository,
    private val shippingTypeRepository: ShippingTypeRepository
) : GetMapShopsUseCase {

    override suspend fun invoke(
        latitude: Double,
        longitude: Double,
        radius: Double
    ): List<MapShopDomainModel> {
        // Any shipping type other than DELIVERY yields false.
        val isDelivery = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY
        // Named arguments keep the three Double values from being swapped.
        return mapShopsRepository.getMapShops(
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            isDelivery = isDelivery
        )
    }
}
