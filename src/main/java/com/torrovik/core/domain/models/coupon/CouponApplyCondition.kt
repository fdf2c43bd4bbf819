/*
 * Typed condition data: an order subtotal, a product type id with a count, or the singleton
 * Undefined.
 */
package com.torrovik.core.domain.models.coupon

import java.math.BigDecimal

sealed class CouponApplyCondition {
    data class OrderSubtotal(val orderSubtotal: BigDecimal) : CouponApplyCondition()
    data class ProductType(val productTypeId: Long, val count: Int) : CouponApplyCondition()
    object Undefined : CouponApplyCondition()
}
