/*
 * Merges an order item into the current cart's item list, adding its quantity to a match or
 * appending a copy.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.core.util.extensions.copy
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.repositories.cart.CartRepository

class AddOrderItemUseCase(private val cartRepository: CartRepository) {

    fun add(orderItem: OrderItem) {
        // Matching uses OrderItem equality; the let block yields Unit, not null, so the elvis
        // append runs only when no equal item exists.
        cartRepository.cartStateFlow.value.cart.orderItems
            .firstOrNull { orderItem == it }
            ?.let { existingItem ->
                existingItem.productQuantity += orderItem.productQuantity
            }
            ?: cartRepository.cartStateFlow.value.cart.orderItems.add(orderItem.copy())
    }
}
