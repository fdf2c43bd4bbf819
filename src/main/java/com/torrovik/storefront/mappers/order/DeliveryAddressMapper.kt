/*
 * Converts a remote delivery-address record into the domain DeliveryAddress, copying availability,
 * covered zip codes and both fee rates unchanged, replacing a missing minimum order with zero and
 * deriving whether delivery is free.
 */
package com.torrovik.storefront.mappers.order

import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.remote.models.delivery.DeliveryAddressInfo

import java.math.BigDecimal

object DeliveryAddressMapper {
    fun toDeliveryAddress(deliveryAddressInfo: DeliveryAddressInfo): DeliveryAddress = with(deliveryAddressInfo) {
        val isAvailableForDelivery = isAvailableForDelivery
        val deliveryZipcodeCoveredList = deliversTo
        val deliveryMinimumBigDecimal = minimumOrder ?: BigDecimal.ZERO
        val deliveryFeeFlatRate = deliveryFeeFlatRate
        val deliveryFeePercentRate = deliveryFeePercent
        // Free delivery needs isNullOrZero to hold for both rates; a flat fee of 0 with no percent
        // counts as free, while a flat fee of 0 with a percent of 5 does not.
        val hasNoDeliveryFee =
            deliveryFeeFlatRate.isNullOrZero() && deliveryFeePercentRate.isNullOrZero()

        DeliveryAddress(
            isAvailableForDelivery = isAvailableForDelivery,
            deliversTo = deliveryZipcodeCoveredList,
            minimumOrder = deliveryMinimumBigDecimal,
            deliveryFeeFlatRate = deliveryFeeFlatRate,
            deliveryFeePercent = deliveryFeePercentRate,
            hasFreeDelivery = hasNoDeliveryFee
        )
    }
}
