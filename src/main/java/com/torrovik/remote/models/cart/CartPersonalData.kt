/*
 * Builds a copy of a cart that keeps only its items, shop and shipping type, with each order item
 * rebuilt without personal data.
 */
package com.torrovik.remote.models.cart

import com.torrovik.remote.models.order.OrderItem

/**
 * Fields not set here keep the defaults of a fresh Cart(), and the source cart is not modified.
 */
fun Cart.keepingOnlyItems(): Cart = Cart().apply {
    // A new mutable list is built, so later edits to it don't reach the source cart's list.
    orderItems = this@keepingOnlyItems.orderItems.map { it.withoutPersonalData() }.toMutableList()
    bundleItems = this@keepingOnlyItems.bundleItems.map { it.withoutPersonalData() }
    shopId = this@keepingOnlyItems.shopId
    shippingType = this@keepingOnlyItems.shippingType
}

/**
 * Selections go into a new list so the copy doesn't share it, while product is passed by
 * reference.
 */
fun OrderItem.withoutPersonalData(): OrderItem = OrderItem(
    selections = selections?.toMutableList(),
    productTypeId = productTypeId,
    productQuantity = productQuantity,
    null,
    productName = productName,
    productFinalPrice = productFinalPrice,
    productTypeName = productTypeName,
    productTypePrice = productTypePrice,
    couponId = couponId,
    productsId = productsId,
    groupedProductId = groupedProductId,
    productDescription = productDescription,
    productImage = productImage,
    isLoyaltyReward = isLoyaltyReward,
    product = product,
)
