/*
 * Pairs a Cart with the calculator state and the last validation errors and when they were
 * checked. getOrderItemById matches on productTypeId and returns the first match or null.
 */
package com.torrovik.remote.models.cart

import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.cart.validation.StructuredError
import com.torrovik.remote.models.order.OrderItem
import java.util.Date

data class CartState(
    val state: CartCalculator.CalculatorState? = null,
    val cart: Cart = Cart(),
    val validationErrors: List<StructuredError<*>>? = null,
    val timeValidationErrorsWereChecked: Date? = null
) {
    fun getOrderItemById(id: Long): OrderItem? {
        return cart.orderItems.firstOrNull { it.productTypeId == id }
    }

    /**
     * True only for a non-null, non-empty list.
     */
    val containsValidationErrors: Boolean
        get() = validationErrors.isNullOrEmpty().not()
}
