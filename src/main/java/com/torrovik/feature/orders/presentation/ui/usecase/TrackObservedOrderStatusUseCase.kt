/*
 * Logs one analytics event for each active order whose status title changed between two snapshots
 * the caller passes in. The event carries the repository's current domain order, not the UI model.
 */
package com.torrovik.feature.orders.presentation.ui.usecase

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.orders.presentation.analytics.ObservedOrderStatusEvent
import com.torrovik.feature.orders.presentation.ui.model.Order

class TrackObservedOrderStatusUseCase(
    private val analytics: Analytics,
    private val ordersRepository: OrdersRepository
) {

    operator fun invoke(
        currentOrders: List<Order.Active>,
        previousOrders: List<Order.Active>
    ) {
        // An order missing from previousOrders compares its title with null, so a new order with
        // title "Ready" counts as changed and is logged.
        val ordersWithChangedStatus = currentOrders.filter { order ->
            previousOrders
                .firstOrNull { it.id == order.id }
                ?.statusTitle != order.statusTitle
        }

        // Events are built from repository orders whose id is in the changed set. A null orders
        // list logs nothing.
        ordersRepository.orders.value.orders?.let { orders ->
            orders
                .filter { order ->
                    ordersWithChangedStatus.any { it.id == order.id }
                }
                .forEach { order ->
                    analytics.logEvent(
                        ObservedOrderStatusEvent(
                            location = ApplicationLocation.OrdersMainScreen,
                            order = order
                        )
                    )
                }
        }
    }
}
