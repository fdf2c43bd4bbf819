/*
 * Gives scheduled orders their own row type while reusing the active-order row: every argument
 * passes straight to ActiveOrderItem, and the tracking may be null.
 */
package com.torrovik.storefront.models.order

import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.StorefrontApplication

class ScheduledOrderItem(
    app: StorefrontApplication,
    sOrder: Order,
    order: TrackingOrder?,
    sClick: (Order, TrackingOrder?) -> Unit,
    sClickInfo: () -> Unit,
    hideBottomLineDivider: Boolean
) : ActiveOrderItem(app, sOrder, order, sClick, sClickInfo, hideBottomLineDivider)
