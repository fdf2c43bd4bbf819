/*
 * Classifies a shop's delivery fee from its delivery address and reports it through at most one of
 * three callbacks.
 */
@file:JvmName("ShopDetailsMapperKt")

package com.torrovik.feature.shop.presentation.mappers

import com.torrovik.feature.shop.domain.models.FullShopData
import java.math.BigDecimal

fun FullShopData.mapDeliveryFees(
    flatFee: (BigDecimal) -> Unit,
    percentFee: (BigDecimal) -> Unit,
    freeDelivery: () -> Unit,
) {
    val deliveryFeeFlatRate = deliveryAddress?.deliveryFeeFlatRate
    val deliveryFeePercent = deliveryAddress?.deliveryFeePercent
    // Precedence is positive flat rate, then positive percent, then free delivery. For example,
    // flat 0 with percent 5 calls percentFee(5), and a null deliveryAddress calls nothing.
    when {
        deliveryFeeFlatRate != null && deliveryFeeFlatRate.signum() > 0 -> flatFee(deliveryFeeFlatRate)
        deliveryFeePercent != null && deliveryFeePercent.signum() > 0 -> percentFee(deliveryFeePercent)
        deliveryAddress?.hasFreeDelivery == true -> freeDelivery()
    }
}
