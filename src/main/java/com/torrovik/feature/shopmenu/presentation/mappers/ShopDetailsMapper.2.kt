package com.torrovik.feature.shopmenu.presentation.mappers

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ServiceFee
import com.torrovik.remote.models.shop.Shop
import java.math.BigDecimal

internal fun Shop.getShopServiceFee(): ServiceFee {

    // A null amount or percentage leaves that fee null; only present values become BigDecimal.
    val flatFee = serviceFeeFlatAmount?.let { amount ->
        BigDecimal(amount)
    }

    val percentageFee = serviceFeePercentage?.let { percentage ->
        BigDecimal(percentage)
    }

    return ServiceFee(
        flatFee = flatFee,
        percentageFee = percentageFee,
    )
}

internal fun FullShopData.mapDeliveryFees(
    flatFee: (fee: BigDecimal) -> Unit,
    percentFee: (fee: BigDecimal) -> Unit,
    freeDelivery: () -> Unit,
) = with(deliveryAddress) {
    val flatRate = this?.deliveryFeeFlatRate
    val percentage = this?.deliveryFeePercent
    // First match wins, so a positive flat rate beats a percentage. Free delivery is reported only
    // when neither fee is positive. Zero or negative fees count as none, and a null address
    // invokes no callback.
    when {
        flatRate != null && flatRate.signum() > 0 -> {
            flatFee.invoke(flatRate)
        }

        percentage != null && percentage.signum() > 0 -> {
            percentFee.invoke(percentage)
        }

        this?.hasFreeDelivery == true -> {
            freeDelivery.invoke()
        }

        else -> Unit
    }
}
