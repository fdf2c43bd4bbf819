/*
 * Computes a cart subtotal adjusted by its coupon; both public helpers share one calculation and
 * differ only in a flag.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.remote.models.cart.Cart
import com.torrovik.storefront.models.getCouponDiscountValue
import com.torrovik.storefront.models.isBundle
import com.torrovik.storefront.models.isCouponValid
import java.math.BigDecimal

fun Cart.getSubtotalWithCoupon(): BigDecimal = calculateSubtotalWithCoupon(this, false)

fun Cart.getSubtotalWithBundle(): BigDecimal = calculateSubtotalWithCoupon(this, true)

/**
 * With no coupon or an invalid one the subtotal is returned unchanged. Example with subtotal 50
 * and discount 10: a bundle coupon gives 60 whatever the flag; a non-bundle coupon gives 40 when
 * the flag is false and 50 when it is true.
 */
private fun calculateSubtotalWithCoupon(cart: Cart, subtractOrAdd: Boolean): BigDecimal {
    return cart.coupon?.let { coupon ->
        if (isCouponValid(coupon, cart)) {

            val couponDiscountValue: BigDecimal = getCouponDiscountValue(coupon, cart)

            when {
                coupon.isBundle() -> cart.subtotal.plus(couponDiscountValue)
                !subtractOrAdd -> cart.subtotal.minus(couponDiscountValue)
                else -> cart.subtotal
            }
        } else cart.subtotal
    } ?: cart.subtotal
}

fun Cart.isPromoCodeApplied() = promoCode != null
