/*
 * Derives subtotals, item counts and reward lookups from a Cart, and compares or duplicates carts.
 * Both subtotal properties share one private calculation. They differ only in whether a valid
 * non-bundle coupon lowers the subtotal. Item lookups all go through getCartItems, which joins
 * order items and bundle items, so counts, reward search and comparison see both lists.
 */
package com.torrovik.core.util.extensions

import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.order.OrderItem

import java.math.BigDecimal

val Cart.subtotalWithCoupon: BigDecimal
    get() = calculateSubtotalWithCoupon(onlyIfBundle = false)

val Cart.subtotalWithBundle: BigDecimal
    get() = calculateSubtotalWithCoupon(onlyIfBundle = true)

// A valid bundle coupon adds its value to the subtotal; any other valid coupon
// subtracts it, unless only bundle coupons are to be taken into account.
private fun Cart.calculateSubtotalWithCoupon(onlyIfBundle: Boolean): BigDecimal {
    // A missing coupon, or one that fails isCouponValid for this cart, yields the plain subtotal.
    return coupon?.let { coupon ->
        if (coupon.isCouponValid(this)) {
            coupon.getCouponDiscountValue(this).let { discount ->
                when {
                    coupon.isBundle() -> subtotal + discount
                    !onlyIfBundle -> subtotal - discount
                    else -> subtotal
                }
            }
        } else {
            subtotal
        }
    } ?: subtotal
}

val Cart.isPromoCodeApplied: Boolean
    get() = this.promoCode != null

/**
 * Order items come before bundle items, so getRewardItem prefers a loyalty reward among the order
 * items.
 */
fun Cart.getCartItems(): List<OrderItem> = this.orderItems + this.bundleItems

val Cart.getRewardItem: OrderItem?
    get() = this.getCartItems().firstOrNull { it.isLoyaltyReward }

val Cart.flattenedNumberOfItems: Int
    get() = this.getCartItems().sumOf { it.productQuantity } + (if (coupon != null) 1 else 0)

val Cart.containsRewardItem: Boolean
    get() = this.getRewardItem != null

// Same item count and coupon, and every item of this cart has an equal item in the other.
fun Cart.equalsCartItems(other: Cart): Boolean {
    // A mismatch in count or coupon rules out equality before the slower search that checks each
    // item against all items of the other cart.
    if (this.flattenedNumberOfItems != other.flattenedNumberOfItems || this.coupon != other.coupon) {
        return false
    }
    val prevCartItems = other.getCartItems()
    return this.getCartItems().all { newCartItem -> prevCartItems.any { it == newCartItem } }
}

fun Cart.copy(): Cart {
    return Cart().also { copy ->
        copy.address = this.address
        copy.shopId = this.shopId
        copy.shippingType = this.shippingType
        copy.deliveryTelephone = this.deliveryTelephone
        copy.deliveryName = this.deliveryName
        copy.email = this.email
        // The copy gets a new mutable list holding each item's copy(), so adding or removing items
        // on one cart leaves the other's list unchanged.
        copy.orderItems =
            this.orderItems.map { orderItem -> orderItem.copy() }.toMutableList()
        copy.deliveryInstruction = this.deliveryInstruction
        copy.paymentMethod = this.paymentMethod
        copy.tip = this.tip
        copy.promoCodeTag = this.promoCodeTag
        copy.deliveryTime = this.deliveryTime
        copy.coupon = this.coupon
        copy.anonymousId = this.anonymousId
        copy.payPalPaymentData = this.payPalPaymentData
        copy.paymentMethodId = this.paymentMethodId
        copy.paymentToken = this.paymentToken
        copy.expiryMonth = this.expiryMonth
        copy.expiryYear = this.expiryYear
        copy.gateway = this.gateway
    }
}
