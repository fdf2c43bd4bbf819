/*
 * Turns an eligible-shop response into a domain EligibleShop, building description parts from open
 * state, distance and the ETA range. prepareDescription reads the shipping type from
 * ShippingTypeRepository on every call, so the same response maps differently after that type
 * changes.
 */
package com.torrovik.feature.loyalty.data.mapper

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.loyalty.data.model.shops.EligibleShopResponse
import com.torrovik.feature.loyalty.domain.model.DescriptionType
import com.torrovik.feature.loyalty.domain.model.EligibleShop
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import java.math.RoundingMode

class EligibleShopsResponseMapper(
    private val shippingTypeRepository: ShippingTypeRepository,
) {

    fun toDomain(response: EligibleShopResponse) = EligibleShop(
        id = response.id,
        name = response.name,
        imageUrl = response.imageUrl,
        descriptionPart = prepareDescription(response),
        isOpen = isShopOpen(response),
        acceptsScheduledOffers = response.acceptsScheduledOrders,
        color = response.uiCustomization?.color,
    )

    private fun prepareDescription(response: EligibleShopResponse): List<DescriptionType> {
        // Truncates to two decimals, so 1.239 gives "1.23 mi".
        val distance = response.distance?.setScale(2, RoundingMode.DOWN)
        val isDelivery = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY
        // Any shipping type other than DELIVERY uses the pickup ETA bounds.
        val min = if (isDelivery) response.eta?.deliveryMin else response.eta?.pickUpMin
        val max = if (isDelivery) response.eta?.deliveryMax else response.eta?.pickUpMax

        val result = mutableListOf<DescriptionType>()
        if (!isShopOpen(response)) {
            result.add(DescriptionType.Closed)
        }

        distance?.let {
            result.add(DescriptionType.Custom("$it mi"))
        }

        // The ETA appears only when both bounds exist and the shop is open, so min 10 and max 20
        // gives "10-20 min". A closed shop shows only Closed and the distance.
        if (min != null && max != null && isShopOpen(response)) {
            result.add(DescriptionType.Custom("$min-$max min"))
        }

        return result
    }

    private fun isShopOpen(response: EligibleShopResponse) = response.isOpenForDelivery || response.isOpenForPickup
}
