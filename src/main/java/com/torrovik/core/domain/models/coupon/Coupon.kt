/*
 * Immutable coupon record tying a discount amount to a pricing type, optional parameters, a
 * condition list and a validity flag.
 */
package com.torrovik.core.domain.models.coupon

import java.math.BigDecimal

data class Coupon(
    val id: Int,
    val shopId: Int,
    val name: String,
    val description: String,
    val discountAmount: BigDecimal,
    val pricingType: PricingType,
    val parameters: CouponParameters?,
    val conditions: List<CouponCondition>,
    val isValid: Boolean
)
