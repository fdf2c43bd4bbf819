/*
 * Turns an order's state into a pair of analytics strings: first an order state ("active",
 * "scheduled", "past" or "cancelled"), then a tracking-status label. Two public entry points take
 * either a domain Order or a remote OrderResponse. Each one reduces its input to the same flags:
 * scheduled, past, shipping type, order status and confirmation date. Both then hand these flags
 * to one private resolver. The resolver runs a chain of check functions that each return a pair or
 * null, and falls back to active/preparing_your_order when none match.
 */
package com.torrovik.feature.orders.data.utils

import com.torrovik.core.data.commonmappers.EnumMapper
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.orders.data.extension.isScheduled
import com.torrovik.feature.orders.data.extension.isTrackingActive
import com.torrovik.feature.orders.data.extension.status
import com.torrovik.feature.orders.data.remote.models.OrderResponse
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrderStatus
import com.torrovik.feature.orders.domain.models.TrackingProgress
import com.torrovik.remote.models.delivery.OrderTrackingStatus
import java.util.Date

object OrderStatusAnalyticUtils {

    /**
     * Reads the scheduled flag, past flag and confirmation date from trackingDetails. The order
     * status comes from the caller, not from the order.
     */
    fun orderAndTrackingStatusEventsAttribute(
        order: Order,
        orderStatus: OrderStatus?,
        trackingStatus: OrderTrackingStatus?,
        trackingProgress: TrackingProgress,
    ): Pair<String, String> {
        return with(order) {
            orderAndTrackingStatusEventsAttribute(
                isScheduled = trackingDetails.isScheduled,
                isPast = trackingDetails.past,
                shippingType = shippingType,
                orderStatus = orderStatus,
                trackingStatus = trackingStatus,
                trackingProgress = trackingProgress,
                dateConfirmed = trackingDetails.dateConfirmed,
            )
        }
    }

    /**
     * The past flag is the negation of isTrackingActive(). The raw shippingType goes through
     * EnumMapper with DELIVERY as the default value, and the order status comes from the status()
     * extension.
     */
    fun orderAndTrackingStatusEventsAttribute(
        order: OrderResponse,
        trackingStatus: OrderTrackingStatus?,
        trackingProgress: TrackingProgress,
    ): Pair<String, String> {
        return with(order) {
            orderAndTrackingStatusEventsAttribute(
                isScheduled = isScheduled(),
                isPast = !isTrackingActive(),
                shippingType = EnumMapper.extractEnumValue(
                    enumClass = ShippingType::class.java,
                    data = shippingType,
                    defaultValue = ShippingType.DELIVERY,
                ),
                orderStatus = status(),
                trackingStatus = trackingStatus,
                trackingProgress = trackingProgress,
                dateConfirmed = dateConfirmed,
            )
        }
    }

    // Checks run in priority order; the first match wins.
    private fun orderAndTrackingStatusEventsAttribute(
        isScheduled: Boolean,
        isPast: Boolean,
        shippingType: ShippingType?,
        orderStatus: OrderStatus?,
        trackingStatus: OrderTrackingStatus?,
        trackingProgress: TrackingProgress,
        dateConfirmed: Date?,
    ): Pair<String, String> {
        // Cancellation is checked first, so it overrides every later check. For example,
        // DRIVER_NEARBY tracking with a CANCELED order status yields cancelled/order_complete.
        checkForOrderStatusResultCanceled(orderStatus, trackingStatus)?.let { return it }
        checkForOrderStatusResultEnRouteToShop(trackingStatus)?.let { return it }
        checkForOrderStatusResultDriverAwaitingOrder(trackingStatus)?.let { return it }
        checkForOrderStatusResultAlmostReady(trackingStatus)?.let { return it }
        checkForOrderStatusResultDriverNearby(trackingStatus)?.let { return it }
        checkForOrderStatusResultDriverArrived(trackingStatus)?.let { return it }
        // The driver-stage checks run before this one, so their labels win even when isPast is
        // true. This check runs before the ETA, received and confirmed checks, so a past order
        // with a RECEIVED status reports past/order_complete.
        checkForOrderStatusResultCompleted(isPast, trackingStatus)?.let { return it }
        checkForOrderStatusResultInETARange(shippingType, orderStatus, trackingStatus, trackingProgress)?.let { return it }
        checkForOrderStatusResultReceived(isScheduled, orderStatus, trackingStatus, dateConfirmed)?.let { return it }
        checkForOrderStatusResultConfirmed(orderStatus, trackingStatus)?.let { return it }
        // Reached when no check matches. For example, null tracking status with IN_ETA_RANGE
        // status and DELIVERY_ORDER_TRACKED progress lands here.
        return Pair("active", "preparing_your_order")
    }

    private fun checkForOrderStatusResultInETARange(
        shippingType: ShippingType?,
        orderStatus: OrderStatus?,
        trackingStatus: OrderTrackingStatus?,
        trackingProgress: TrackingProgress,
    ): Pair<String, String>? {
        // OUT_FOR_DELIVERY tracking matches whatever the progress is. An IN_ETA_RANGE order status
        // matches only while progress is not DELIVERY_ORDER_TRACKED.
        return if (OrderTrackingStatus.OUT_FOR_DELIVERY == trackingStatus ||
            (OrderStatus.IN_ETA_RANGE == orderStatus && trackingProgress != TrackingProgress.DELIVERY_ORDER_TRACKED)
        ) {
            Pair("active", getTrackingStatusForInETAOrder(shippingType))
        } else {
            null
        }
    }

    private fun checkForOrderStatusResultEnRouteToShop(
        trackingStatus: OrderTrackingStatus?,
    ): Pair<String, String>? {
        return if (OrderTrackingStatus.DRIVER_ENROUTE_TO_PICKUP == trackingStatus) {
            Pair("active", "en_route_to_shop")
        } else {
            null
        }
    }

    private fun checkForOrderStatusResultDriverAwaitingOrder(
        trackingStatus: OrderTrackingStatus?,
    ): Pair<String, String>? {
        return if (OrderTrackingStatus.DRIVER_AWAITING_ORDER == trackingStatus) {
            Pair("active", "driver_awaiting_order")
        } else {
            null
        }
    }

    private fun checkForOrderStatusResultDriverNearby(
        trackingStatus: OrderTrackingStatus?,
    ): Pair<String, String>? {
        return if (OrderTrackingStatus.DRIVER_NEARBY == trackingStatus) {
            Pair("active", "driver_is_nearby")
        } else {
            null
        }
    }

    private fun checkForOrderStatusResultDriverArrived(
        trackingStatus: OrderTrackingStatus?,
    ): Pair<String, String>? {
        return if (OrderTrackingStatus.DRIVER_HAS_ARRIVED == trackingStatus) {
            Pair("active", "driver_has_arrived")
        } else {
            null
        }
    }

    private fun checkForOrderStatusResultAlmostReady(
        trackingStatus: OrderTrackingStatus?,
    ): Pair<String, String>? {
        return if (OrderTrackingStatus.ALMOST_READY == trackingStatus) {
            Pair("active", "almost_ready")
        } else {
            null
        }
    }

    private fun checkForOrderStatusResultConfirmed(
        orderStatus: OrderStatus?,
        trackingStatus: OrderTrackingStatus?,
    ): Pair<String, String>? {
        // Gives the same pair as the resolver's fallback.
        return if (OrderTrackingStatus.CONFIRMED == trackingStatus || OrderStatus.CONFIRMED == orderStatus) {
            Pair("active", "preparing_your_order")
        } else {
            null
        }
    }

    private fun checkForOrderStatusResultCompleted(
        isPast: Boolean,
        trackingStatus: OrderTrackingStatus?,
    ): Pair<String, String>? {
        // Either condition alone is enough. For an OrderResponse, isPast is true whenever tracking
        // is not active.
        return if (isPast || OrderTrackingStatus.COMPLETED == trackingStatus) {
            Pair("past", "order_complete")
        } else {
            null
        }
    }

    private fun checkForOrderStatusResultReceived(
        isScheduled: Boolean,
        orderStatus: OrderStatus?,
        trackingStatus: OrderTrackingStatus?,
        dateConfirmed: Date?,
    ): Pair<String, String>? {
        // The state depends only on isScheduled, so PLACED tracking on a scheduled order gives
        // "scheduled". The label comes from getTrackingStatusForPlacedOrder.
        return if (OrderTrackingStatus.PLACED == trackingStatus || OrderStatus.RECEIVED == orderStatus) {
            Pair(
                getOrderStateForActiveOrder(isScheduled),
                getTrackingStatusForPlacedOrder(isScheduled, orderStatus, dateConfirmed),
            )
        } else {
            null
        }
    }

    private fun checkForOrderStatusResultCanceled(
        orderStatus: OrderStatus?,
        trackingStatus: OrderTrackingStatus?,
    ): Pair<String, String>? {
        return if (OrderTrackingStatus.VOIDED == trackingStatus || OrderStatus.CANCELED == orderStatus) {
            Pair("cancelled", "order_complete")
        } else {
            null
        }
    }

    private fun getOrderStateForActiveOrder(
        isScheduled: Boolean,
    ) = if (isScheduled) {
        "scheduled"
    } else {
        "active"
    }

    private fun getTrackingStatusForPlacedOrder(
        isScheduled: Boolean,
        orderStatus: OrderStatus?,
        dateConfirmed: Date?,
    ) = if (orderStatus == OrderStatus.RECEIVED && isScheduled && dateConfirmed != null) {
        "order_confirmed"
    } else if (orderStatus == OrderStatus.CONFIRMED) {
        "order_confirmed"
    } else {
        "confirming_order"
    }

    /**
     * Any shipping type other than DELIVERY, including null, maps to ready_for_pickup.
     */
    private fun getTrackingStatusForInETAOrder(shippingType: ShippingType?) = if (shippingType == ShippingType.DELIVERY) {
        "out_for_delivery"
    } else {
        "ready_for_pickup"
    }
}
