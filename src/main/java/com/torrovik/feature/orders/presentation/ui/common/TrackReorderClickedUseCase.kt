/*
 * Sends a reorder click event for an order card on the orders main screen. It takes a presentation
 * order and resolves the matching domain order by id. The event uses that domain order's shop and
 * order ids. When no match exists, it only logs an error.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.postorder.ClickedReorderEvent
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

class TrackReorderClickedUseCase(
    private val analytics: Analytics,
    private val ordersRepository: OrdersRepository
) {
    operator fun invoke(order: com.torrovik.feature.orders.presentation.ui.model.Order) {
        // Matches on id alone, so the presentation order's other fields are not used.
        val eventOrder = ordersRepository.orders.value.orders?.firstOrNull { it.id == order.id }

        if (eventOrder == null) {
            logWithSource {
                level = Level.ERROR
                // The event name is written out as literal text here, unlike the other trackers,
                // which read it from the event name enum.
                message = getMessageWithLogSource("clicked_reorder not tracked, no order with id ${order.id}")
            }
            return
        }

        val event = createEvent(eventOrder) ?: return
        analytics.logEvent(event)
    }

    private fun createEvent(
        order: Order,
    ): ClickedReorderEvent {
        // Location and element are fixed to the orders main screen and the order card.
        return ClickedReorderEvent(
            shopId = order.shopId,
            orderId = order.id,
            location = ApplicationLocation.OrdersMainScreen,
            element = ApplicationElement.OrderCard,
        )
    }
}
