/*
 * Coupon settings where chargeForExtras defaults to false when not given.
 */
package com.torrovik.core.domain.models.coupon

data class CouponParameters(val chargeForExtras: Boolean = false)
