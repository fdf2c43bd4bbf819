/*
 * Shared base for order list entries. It keeps the order, caches reorder eligibility, and logs a
 * post-order analytics event when onFirstTimeViewed runs. The element and event name it logs
 * depend on whether the instance is an ActiveOrderItem.
 */
package com.torrovik.storefront.models.order

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.util.OrderStatusUtils
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.user.User
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.isValidForReorder
import com.torrovik.storefront.view.general.adapter.RecyclerItem

abstract class BaseOrderItem(
    val application: StorefrontApplication,
    val order: Order
) : ViewedCallbackItem(), RecyclerItem<Long> {

    /**
     * Evaluated once when the item is built, not on each read.
     */
    val isOrderValidForReorder = order.isValidForReorder()

    /**
     * Reads the repository's current user value on every access instead of caching it.
     */
    private val user: User?
        get() = application.userRepository.userFlow.value.orNull()

    override fun onFirstTimeViewed(analytics: Analytics) {
        // Tracking status is passed as null, so both attributes are derived with no tracking
        // status supplied.
        val (orderAttribute, trackingAttribute) =
            OrderStatusUtils.orderAndTrackingStatusEventsAttribute(order = order, trackingStatus = null)
        // Any ActiveOrderItem, including its subclasses, is logged as a tracking card, and every
        // other subclass as a plain order card.
        val isActive = this is ActiveOrderItem
        val element: ApplicationElement =
            if (isActive) ApplicationElement.OrderTrackingCard
            else ApplicationElement.OrderCard
        val name: CommonPostOrderEventNames =
            if (isActive) CommonPostOrderEventNames.ViewedOrderTrackingCard
            else CommonPostOrderEventNames.ViewedOrderCard
        analytics.logEvent(
            CommonPostOrderEvent(
                event = name,
                location = ApplicationLocation.OrdersMainScreen,
                element = element,
                orderId = order.id,
                shopId = order.shopId,
                orderStatus = orderAttribute,
                trackingStatus = trackingAttribute,
                shippingType = order.shippingType.name
            )
        )
    }
}
