/*
 * Sends an analytics click event when an order card on the orders main screen is tapped. The event
 * type follows the presentation order's variant. The event fields come from the matching domain
 * order in the repository's current orders. If no such order is found, it logs an error instead
 * and sends no event.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.orders.presentation.ui.model.Order
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

class TrackOrderClickedUseCase(
    private val analytics: Analytics,
    private val ordersRepository: OrdersRepository
) {
    operator fun invoke(order: Order) {
        // Active orders map to the tracking-card click and the tracking-card element. Past orders
        // map to the order-details click and the plain order-card element.
        val (eventName, element) = when (order) {
            is Order.Active -> CommonPostOrderEventNames.ClickedOrderTrackingCard to ApplicationElement.OrderTrackingCard
            is Order.Past -> CommonPostOrderEventNames.ClickedOrderDetails to ApplicationElement.OrderCard
        }
        // Looks up the domain order by id in the repository's current value. This gives null both
        // when the order list is null and when no order has that id.
        val eventOrder = ordersRepository.orders.value.orders?.firstOrNull { it.id == order.id }

        if (eventOrder == null) {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("${eventName.eventName} not tracked, no order with id ${order.id}")
            }
            return
        }

        val event = createEvent(eventName, element, eventOrder) ?: return
        analytics.logEvent(event)
    }

    private fun createEvent(
        eventName: CommonPostOrderEventNames,
        element: ApplicationElement,
        order: com.torrovik.feature.orders.domain.models.Order,
    ): CommonPostOrderEvent {
        // Location is always the orders main screen. Order and tracking status are taken from the
        // domain order's tracking info, and shipping type is sent as its enum name.
        return CommonPostOrderEvent(
            event = eventName,
            location = ApplicationLocation.OrdersMainScreen,
            element = element,
            shippingType = order.shippingType.name,
            orderId = order.id,
            shopId = order.shopId,
            orderStatus = order.trackingInfo.analyticOrderStatus,
            trackingStatus = order.trackingInfo.analyticTrackingStatus,
        )
    }
}
