/*
 * Holds consumer and delivery fees, each as an optional fixed amount and an optional percentage.
 */
package com.torrovik.feature.shop.domain.models

import java.math.BigDecimal

data class ShopFees(
    val consumerFeeAmount: BigDecimal?,
    val consumerFeePercent: BigDecimal?,
    val deliveryFeeAmount: BigDecimal?,
    val deliveryFeePercent: BigDecimal?,
)
