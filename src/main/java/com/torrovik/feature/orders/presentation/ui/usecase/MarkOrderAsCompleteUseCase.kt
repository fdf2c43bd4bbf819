/*
 * Marks an order complete through the repository, passing its uuid and a completion time that
 * defaults to now.
 */
package com.torrovik.feature.orders.presentation.ui.usecase

import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.repository.OrdersRepository

import java.util.Date

class MarkOrderAsCompleteUseCase(
    private val ordersRepository: OrdersRepository
) {

    suspend operator fun invoke(order: Order, now: Date = Date()) {
        ordersRepository.markOrderAsComplete(order.uuid, now)
    }
}
