/*
 * Pairs a condition's type and raw parameter string with customer text and its typed form.
 */
package com.torrovik.core.domain.models.coupon

data class CouponCondition(
    val id: Long,
    val conditionType: ConditionType,
    val rawParameters: String,
    val customerText: String,
    val applyCondition: CouponApplyCondition
)
