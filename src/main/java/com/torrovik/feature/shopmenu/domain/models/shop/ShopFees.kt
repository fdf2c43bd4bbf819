/*
 * Holds consumer and delivery fees, each as an optional flat amount and an optional percentage in
 * BigDecimal.
 */
package com.torrovik.feature.shopmenu.domain.models.shop

import java.math.BigDecimal

data class ShopFees(
    val consumerFeeAmount: BigDecimal?,
    val consumerFeePercent: BigDecimal?,
    val deliveryFeeAmount: BigDecimal?,
    val deliveryFeePercent: BigDecimal?
)
