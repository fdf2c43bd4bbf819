/*
 * Extension helpers on Cart that total and count its order and bundle items, copy a cart, compare
 * two carts' contents and pick the shop's minimum order for the shipping type.
 */
@file:JvmName("CartKt")

package com.torrovik.storefront.models

import java.math.BigDecimal

val Cart.cartValue: String
    get() = this.getCartItems().map { it.cost }.fold(BigDecimal.ZERO) { a, b -> a.add(b) }.toString()

fun Cart.copy(): Cart =
    Cart().also {
        // Assigning address shares the source's Address instance with the copy and fills its
        // delivery strings. Order items go through OrderItem.copy, and other values are assigned
        // as they are.
        it.address = address
        it.shopId = shopId
        it.shippingType = shippingType
        it.deliveryTelephone = deliveryTelephone
        it.deliveryName = deliveryName
        it.email = email
        it.orderItems = orderItems.map {
            it.copy()
        }
        it.deliveryInstruction = deliveryInstruction
        it.paymentMethod = paymentMethod
        it.tip = tip
        it.promoCodeTag = promoCodeTag
        it.deliveryTime = deliveryTime
        it.coupon = coupon
        it.anonymousId = anonymousId
        it.payPalPaymentData = payPalPaymentData
        it.paymentMethodId = paymentMethodId
        it.paymentToken = paymentToken
        it.expiryMonth = expiryMonth
        it.expiryYear = expiryYear
    }

fun Cart.equalsCartItems(other: Cart): Boolean {
    val newCartItems = this.getCartItems()
    val prevCartItems = other.getCartItems()

    // The item count, which includes the coupon, and the coupon itself are compared first as quick
    // rejections.
    if (this.flattenedNumberOfItems != other.flattenedNumberOfItems) {
        return false
    }

    if (this.coupon != other.coupon) {
        return false
    }

    // Items of this cart that have no equal item in the other cart.
    val diff = newCartItems.filter { newCartItem ->
        prevCartItems.count {
            // Each item here needs only one equal counterpart there, judged by compareTo.
            it.compareTo(newCartItem) == 0
        } < 1
    }
    return diff.isEmpty()
}

val Cart.isPromoCodeApplied get() = promoCode != null

val Cart.getRewardItem: OrderItem?
    get() = getCartItems().firstOrNull { it.isLoyaltyReward }

fun Cart.getMinimum(shop: Shop?): BigDecimal {
    return if (shippingType === ShippingType.DELIVERY) {
        // Delivery falls back from the address-specific minimum to the shop's delivery minimum,
        // then to zero; a null shop gives zero.
        shop?.deliveryAddressInfo?.minimumOrder ?: shop?.minDeliveryOrder
        ?: BigDecimal.ZERO
    } else {
        shop?.minPickupOrder ?: BigDecimal.ZERO
    }
}

val Cart.containsRewardItem: Boolean get() = getRewardItem != null

val Cart.flattenedNumberOfItems: Int
    get() {
        var count = 0
        // Quantities 2 and 3 with a coupon give 6.
        getCartItems().forEach { item ->
            count += item.productQuantity
        }
        
        // cart contains x number of products and 1 coupon if a coupon exists
        count += if (coupon != null) 1 else 0
        return count
    }
