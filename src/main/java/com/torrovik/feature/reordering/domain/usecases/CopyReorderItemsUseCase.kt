/*
 * Adds an order's non-coupon items to the cart one at a time, calling the pricing use case on each
 * item just before adding it. Lines with a couponId are skipped here.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderItem

class CopyReorderItemsUseCase(
    private val addOrderItemUseCase: AddOrderItemUseCase,
    private val updateOrderItemPricingUseCase: UpdateOrderItemPricingUseCase
) {

    fun copy(order: Order) {
        order.orderItems
            .filter { orderItem -> orderItem.couponId == null }
            .forEach { orderItem ->
                addOrderItem(orderItem)
            }
    }

    private fun addOrderItem(orderItem: OrderItem) {
        // The pricing call runs on the same item object before it is handed to
        // addOrderItemUseCase.
        updateOrderItemPricingUseCase(orderItem)
        addOrderItemUseCase.add(orderItem)
    }
}
