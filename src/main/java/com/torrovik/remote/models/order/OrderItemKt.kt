/*
 * Computes an order item's cost as product price plus selection cost, each multiplied by quantity,
 * and returns that total together with the product-only subtotal.
 */
package com.torrovik.remote.models.order

import com.torrovik.core.utils.extensions.ZERO
import java.math.BigDecimal

fun OrderItem.calculateApproximateCost(selectionCost: BigDecimal): ItemCost {
    val quantity = productQuantity.toBigDecimal()
    // productFinalPrice must be non-null here or the !! throws; calculateCost only calls this when
    // it is set.
    val productCost = ZERO.add(productFinalPrice!!.toBigDecimal())
    val productTotalCost = productCost.multiply(quantity)
    val selectionTotalCost = selectionCost.multiply(quantity)
    val total = productTotalCost.add(selectionTotalCost)

    return ItemCost(
        totalCost = total,
        price = productTotalCost,
        isLoyaltyReward = isLoyaltyReward
    )
}

/**
 * Prefers productType's price, falls back to productFinalPrice only when product is null, and
 * otherwise returns ZERO for both amounts. For example, price 4, selection 1 and quantity 2 give
 * total 10 and price 8.
 */
fun OrderItem.calculateCost(selectionCost: BigDecimal): ItemCost {
    return when {
        productType != null -> {
            val quantity = productQuantity.toBigDecimal()
            val productCost = ZERO.add(productType!!.price)
            val productTotalCost = productCost.multiply(quantity)
            val selectionTotalCost = selectionCost.multiply(quantity)
            val total = productTotalCost.add(selectionTotalCost)

            ItemCost(
                totalCost = total,
                price = productTotalCost,
                isLoyaltyReward = isLoyaltyReward
            )
        }
        (product == null) && (productFinalPrice != null) -> {
            calculateApproximateCost(selectionCost)
        }
        else -> ItemCost(ZERO, ZERO, isLoyaltyReward)
    }
}
