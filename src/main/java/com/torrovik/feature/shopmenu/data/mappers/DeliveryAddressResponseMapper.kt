/*
 * Converts a delivery address response into the domain DeliveryAddress, copying its info fields
 * and deriving whether delivery is free.
 */
package com.torrovik.feature.shopmenu.data.mappers

import com.torrovik.feature.shopmenu.data.models.deliveryaddress.DeliveryAddressResponse
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import java.math.BigDecimal

object DeliveryAddressResponseMapper {

    /**
     * hasFreeDelivery needs both fees null or zero: flat 0.00 and percent null gives true; flat 0
     * and percent 5 gives false.
     */
    fun DeliveryAddressResponse.toDeliveryAddress() =
        DeliveryAddress(
            isAvailableForDelivery = deliveryAddressInfo.isAvailableForDelivery,
            deliversTo = deliveryAddressInfo.deliversTo,
            minimumOrder = deliveryAddressInfo.minimumOrder,
            deliveryFeeFlatRate = deliveryAddressInfo.deliveryFeeFlatRate,
            deliveryFeePercent = deliveryAddressInfo.deliveryFeePercent,
            hasFreeDelivery = deliveryAddressInfo.deliveryFeeFlatRate.isNullOrZero() && deliveryAddressInfo.deliveryFeePercent.isNullOrZero()
        )

    /**
     * compareTo ignores scale, so 0.00 counts as zero where equals would not.
     */
    private fun BigDecimal?.isNullOrZero() = this == null || this.compareTo(BigDecimal.ZERO) == 0

}
