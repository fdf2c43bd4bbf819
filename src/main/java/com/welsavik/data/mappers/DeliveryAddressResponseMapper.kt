/*
 * Converts a delivery address response into the domain DeliveryAddress, copying its fields and
 * working out whether delivery is free.
 */
package com.welsavik.data.mappers

import com.welsavik.data.models.deliveryaddress.DeliveryAddressResponse
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import java.math.BigDecimal

internal object DeliveryAddressResponseMapper {

    /**
     * hasFreeDelivery is true only when both fees are null or zero. For example, flat 0.00 with
     * percent null gives true, while flat 2.50 gives false.
     */
    fun DeliveryAddressResponse.toDeliveryAddress(): DeliveryAddress = DeliveryAddress(
        isAvailableForDelivery = deliveryAddressInfo.isAvailableForDelivery,
        deliversTo = deliveryAddressInfo.deliversTo,
        minimumOrder = deliveryAddressInfo.minimumOrder,
        deliveryFeeFlatRate = deliveryAddressInfo.deliveryFeeFlatRate,
        deliveryFeePercent = deliveryAddressInfo.deliveryFeePercent,
        hasFreeDelivery = deliveryAddressInfo.deliveryFeeFlatRate.isNullOrZero() &&
            deliveryAddressInfo.deliveryFeePercent.isNullOrZero()
    )

    /**
     * compareTo is used because BigDecimal equals also checks scale, so 0.00 would not equal ZERO.
     */
    private fun BigDecimal?.isNullOrZero(): Boolean = this == null || this.compareTo(BigDecimal.ZERO) == 0
}
