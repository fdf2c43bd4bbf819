package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.remote.models.order.OrderItem
import com.torrovik.repositories.cart.CartRepository

class RemoveOrderItemUseCase(
    private val cartRepository: CartRepository,
) {
    /**
     * Lowers the first matching item's quantity by one, never below zero, and drops it from the
     * cart list at zero.
     */
    fun remove(orderItem: OrderItem) {
        val orderItems = cartRepository.cartStateFlow.value.cart.orderItems
        // Matched as the cart matches its items (CartManager.findOrderItemInCart): by uniqueId, so
        // the quantity, which equals compares too, does not keep the item from being found.
        orderItems.firstOrNull { orderItem.uniqueId == it.uniqueId }?.let { removedOrderItem ->
            removedOrderItem.productQuantity = (removedOrderItem.productQuantity - 1).coerceAtLeast(0)
            if (removedOrderItem.productQuantity == 0) {
                orderItems.remove(removedOrderItem)
            }
        }
    }
}
