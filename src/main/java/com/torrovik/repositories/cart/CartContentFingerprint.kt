package com.torrovik.repositories.cart

import com.torrovik.remote.models.cart.Cart
import java.util.Objects

// Hash of the cart fields that define its content, used to detect changes.
fun Cart.contentFingerprint(): Int = Objects.hash(
    orderItems,
    bundleItems,
    coupon,
    tip,
    address,
    shippingType,
    paymentMethodId,
    promoCode,
    promoCodeTag,
    deliveryInstruction,
    deliveryTime,
    deliveryName,
    deliveryTelephone,
    firstName,
    lastName,
    email,
)
