/*
 * Splits orders into three kinds. Active and scheduled entries may lack the order, the tracking or
 * both. A past entry always holds a full order.
 */
package com.torrovik.storefront.models.order

import com.google.common.base.Optional
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order

sealed class OrdersHolder {
    data class ActiveOrder(val order: Optional<Order>, val tracking: Optional<TrackingOrder>) : OrdersHolder()
    data class ScheduledOrder(val order: Optional<Order>, val tracking: Optional<TrackingOrder>) : OrdersHolder()
    data class PastOrder(val order: Order) : OrdersHolder()
}
