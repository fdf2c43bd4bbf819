/*
 * Loads one order by id through the order repository and returns an Outcome rather than throwing.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.remote.models.order.Order
import com.torrovik.repositories.order.OrderRepository

class GetOrderUseCase(val orderRepository: OrderRepository) {

    suspend fun get(orderId: Long?): Outcome<Order> {
        // A null id yields Failed at once, without calling the repository.
        return if (orderId != null) wrapWithOutcome {
            orderRepository.getOrderSuspend(orderId)
        } else Outcome.Failed(Throwable("Clear cart dialog. OrderId is lost"))
    }
}
