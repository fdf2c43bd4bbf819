/*
 * Records an analytics event when an order card is viewed on the orders main screen, given only
 * the order id. It looks the order up in the repository's current orders, then builds a view event
 * from that domain order and logs it. If the id is not found, it writes an error log and sends
 * nothing.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

class TrackOrderViewedUseCase(
    private val analytics: Analytics,
    private val ordersRepository: OrdersRepository
) {
    operator fun invoke(id: Long) {
        // Uses the repository's current value only. An order that has not loaded yet is therefore
        // treated the same as an unknown id.
        val order = ordersRepository.orders.value.orders?.firstOrNull { it.id == id }

        // The error message names the view event, so a missed track can be traced back to this
        // event type.
        if (order == null) {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("${CommonPostOrderEventNames.ViewedOrderCard} not tracked, no order with id $id")
            }
            return
        }

        val event = createEvent(order) ?: return
        analytics.logEvent(event)
    }

    private fun createEvent(
        order: Order,
    ): CommonPostOrderEvent {
        // Unlike the click event, this event also carries the display timestamp from the order's
        // tracking info.
        return CommonPostOrderEvent(
            event = CommonPostOrderEventNames.ViewedOrderCard,
            location = ApplicationLocation.OrdersMainScreen,
            element = ApplicationElement.OrderCard,
            shippingType = order.shippingType.name,
            orderId = order.id,
            shopId = order.shopId,
            orderStatus = order.trackingInfo.analyticOrderStatus,
            trackingStatus = order.trackingInfo.analyticTrackingStatus,
            displayedTimestamp = order.trackingInfo.displayTimestamp,
        )
    }
}
