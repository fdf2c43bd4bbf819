/*
 * Turns order items into analytics property maps, one per item, in list order.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.product.Product
import java.math.RoundingMode

fun List<OrderItem>.toAnalyticsProperties(): List<Map<String, Any?>> = map { it.toAnalyticsProperties() }

private fun OrderItem.toAnalyticsProperties() = mapOf(
    "product_id" to (product?.productId ?: productsId),
    "product_price" to cost.setScale(2, RoundingMode.HALF_UP).toDouble(),
    "product_quantity" to productQuantity
)
