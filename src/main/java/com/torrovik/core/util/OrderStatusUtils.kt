/*
 * Turns an order and its optional tracking status into a pair of analytics strings: a state group
 * ("active", "scheduled", "past" or "cancelled") and a progress label. The result starts as
 * "active"/"preparing_your_order", and five checks then run in a fixed order. Each check passes
 * its pair to a callback that overwrites the result, so when several match, the last one wins. The
 * private helpers only pick labels inside the in-ETA and received checks.
 */
package com.torrovik.core.util

import com.torrovik.core.util.extensions.isScheduled
import com.torrovik.core.util.extensions.isTrackingActive
import com.torrovik.core.util.extensions.getStatus
import com.torrovik.remote.models.delivery.TrackingStatus
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.ShippingType

object OrderStatusUtils {

    fun orderAndTrackingStatusEventsAttribute(
        order: Order,
        trackingStatus: TrackingStatus?
    ): Pair<String, String> {
        val orderState = order.getStatus()
        var orderStatusResult: Pair<String, String> = "active" to "preparing_your_order"

        // Order matters. For example, tracking OUT_FOR_DELIVERY with order state CANCELED first
        // gives "active"/"out_for_delivery", but the cancel check later replaces it with
        // "cancelled"/"order_complete".
        checkForOrderStatusResultInETARange(order, orderState, trackingStatus) {
            orderStatusResult = it
        }

        checkForOrderStatusResultConfirmed(orderState, trackingStatus) {
            orderStatusResult = it
        }

        // This check matches whenever isTrackingActive() is false, whatever the tracking status
        // is, so it can replace the in-ETA and confirmed results; only received and canceled can
        // replace it.
        checkForOrderStatusResultCompleted(order, trackingStatus) {
            orderStatusResult = it
        }

        checkForOrderStatusResultReceived(order, orderState, trackingStatus) {
            orderStatusResult = it
        }

        checkForOrderStatusResultCanceled(orderState, trackingStatus) {
            orderStatusResult = it
        }

        return orderStatusResult
    }

    private fun checkForOrderStatusResultInETARange(
        order: Order,
        orderState: Order.State?,
        trackingStatus: TrackingStatus?,
        function: (Pair<String, String>) -> Unit
    ) {
        when {
            // A live OUT_FOR_DELIVERY status takes priority over the IN_ETA_RANGE order state
            // inside this check.
            trackingStatus == TrackingStatus.OUT_FOR_DELIVERY -> {
                function("active" to "out_for_delivery")
            }
            orderState == Order.State.IN_ETA_RANGE -> {
                function("active" to getTrackingStatusForLegacyInETAOrder(order))
            }
        }
    }

    private fun checkForOrderStatusResultConfirmed(
        orderState: Order.State?,
        trackingStatus: TrackingStatus?,
        function: (Pair<String, String>) -> Unit
    ) {
        // This yields the same pair as the default, but it also replaces an in-ETA result set
        // earlier.
        if (orderState == Order.State.CONFIRMED || trackingStatus == TrackingStatus.CONFIRMED) {
            function("active" to "preparing_your_order")
        }
    }

    private fun checkForOrderStatusResultCompleted(
        order: Order,
        trackingStatus: TrackingStatus?,
        function: (Pair<String, String>) -> Unit
    ) {
        if (!order.isTrackingActive() || trackingStatus == TrackingStatus.COMPLETED) {
            function("past" to "order_complete")
        }
    }

    private fun checkForOrderStatusResultReceived(
        order: Order,
        orderState: Order.State?,
        trackingStatus: TrackingStatus?,
        function: (Pair<String, String>) -> Unit
    ) {
        if (orderState == Order.State.RECEIVED || trackingStatus == TrackingStatus.PLACED) {
            // The first string depends on whether the order is scheduled; the second depends on
            // whether dateConfirmed is set.
            function(getOrderStateForActiveOrder(order) to getTrackingStatusForPlacedOrder(order))
        }
    }

    private fun checkForOrderStatusResultCanceled(
        orderState: Order.State?,
        trackingStatus: TrackingStatus?,
        function: (Pair<String, String>) -> Unit
    ) {
        if (orderState == Order.State.CANCELED || trackingStatus == TrackingStatus.VOIDED) {
            function("cancelled" to "order_complete")
        }
    }

    private fun getOrderStateForActiveOrder(order: Order): String {
        return if (order.isScheduled()) {
            "scheduled"
        } else {
            "active"
        }
    }

    private fun getTrackingStatusForPlacedOrder(order: Order): String {
        // A null dateConfirmed means the order is still being confirmed.
        return if (order.dateConfirmed == null) {
            "confirming_order"
        } else {
            "order_confirmed"
        }
    }

    private fun getTrackingStatusForLegacyInETAOrder(order: Order): String {
        // Names are compared ignoring case, so "delivery" matches DELIVERY; every other shipping
        // type is reported as "ready_for_pickup".
        return if (order.shippingType.name.equals(ShippingType.DELIVERY.name, true)) {
            "out_for_delivery"
        } else {
            "ready_for_pickup"
        }
    }
}
