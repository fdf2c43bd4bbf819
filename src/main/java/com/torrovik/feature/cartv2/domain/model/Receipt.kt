/*
 * Immutable price breakdown for an order; every field is nullable, so any line may be absent.
 */
package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import java.math.BigDecimal

/**
 * Money amounts use PriceCents, while serviceFeePercentage and offeredShopDiscount are BigDecimal
 * values.
 */
data class Receipt(
    val subtotal: PriceCents?,
    val tax: PriceCents?,
    val deliveryFee: PriceCents?,
    val serviceFeeAmount: PriceCents?,
    val serviceFeePercentage: BigDecimal?,
    val shopDiscountAmount: PriceCents?,
    val couponDiscount: PriceCents?,
    val promoCodeDiscount: PriceCents?,
    val tipAmount: PriceCents?,
    val offeredShopDiscount: BigDecimal?,
    val sliceCreditAmount: PriceCents?,
    val loyaltyRewardAmount: PriceCents?,
    val total: PriceCents?
)
