/*
 * Lookups on a cart state: finding an order item by product type and checking for validation
 * errors.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.order.OrderItem

/**
 * JVM facade class name that Kotlin generates for this file's top-level functions.
 */
const val CART_STATE_EXTENSIONS_FILE = "com.torrovik.storefront.util.extension.CartStateExtensionsKt"

/**
 * Returns the first item with that product type id, or null when none matches.
 */
fun CartState.getOrderItemById(productTypeId: Long): OrderItem? =
    cart.orderItems.firstOrNull { it.productTypeId == productTypeId }

// Null-safe: validation errors may be null or empty.
val CartState.containsValidationErrors: Boolean
    get() = !validationErrors.isNullOrEmpty()
