/*
 * Derives display statuses and tracking flags for orders by comparing their timestamps with the
 * current time. getOrderStatus is the shared decision table that both status() extensions feed,
 * and the isTrackingActive and isScheduled helpers call status() first and then test
 * Calendar-built time windows. The two trackingStatus functions map server tracking states,
 * forcing COMPLETED once the user confirmed delivery and showing confirmed scheduled orders as
 * PLACED until 30 minutes before their minimum ETA. Every window is sized by the two minute
 * constants at the end.
 */
package com.torrovik.feature.orders.data.extension

import com.torrovik.feature.orders.data.remote.models.OrderResponse
import com.torrovik.feature.orders.data.remote.models.OrderTrackingOrderResponse
import com.torrovik.feature.orders.data.remote.models.OrderTrackingResponse
import com.torrovik.feature.orders.data.remote.models.OrderTrackingResponseV2
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrderStatus
import com.torrovik.feature.orders.domain.models.TrackingDetails
import com.torrovik.remote.models.delivery.OrderTrackingStatus
import com.torrovik.remote.models.delivery.TrackingStatus
import java.util.Calendar
import java.util.Date

internal fun OrderResponse.status(currentDate: Date = Date()): OrderStatus? {
    return getOrderStatus(
        minEtaDate,
        deliveryTime,
        dateVoided,
        dateConfirmed,
        datePurchased,
        currentDate
    )
}

internal fun Order.status(minEtaDate: Date?, deliveryTime: Date?, currentDate: Date = Date()): OrderStatus? {
    return getOrderStatus(
        minEtaDate,
        deliveryTime,
        this.trackingDetails.dateVoided,
        this.trackingDetails.dateConfirmed,
        this.trackingDetails.datePurchased,
        currentDate
    )
}

internal fun getOrderStatus(minEtaDate: Date?,
                            deliveryTime: Date?,
                            dateVoided: Date?,
                            dateConfirmed: Date?,
                            datePurchased: Date?,
                            currentDate: Date = Date()): OrderStatus? {
    // Checks run in priority order, so any voided date gives CANCELED. With minEta 18:00, a
    // confirmed order at 18:05 is IN_ETA_RANGE; before then, a confirmed order without
    // deliveryTime is CONFIRMED, and a confirmed scheduled one is CONFIRMED from 17:30, or
    // RECEIVED before 17:30 if purchased, otherwise null.
    return if (dateVoided != null) {
        OrderStatus.CANCELED
    } else if (dateConfirmed != null && minEtaDate != null && currentDate.after(minEtaDate)) {
        OrderStatus.IN_ETA_RANGE
    } else if (dateConfirmed != null && deliveryTime == null) {
        OrderStatus.CONFIRMED
    } else if (dateConfirmed != null && deliveryTime != null && minEtaDate != null) {
        val cal = Calendar.getInstance()
        cal.time = minEtaDate
        cal.add(Calendar.MINUTE, MINUTES_BEFORE_MIN_ETA_TO_DISPLAY_IN_PROGRESS * -1)

        if (currentDate.after(cal.time)) {
            OrderStatus.CONFIRMED
        } else if (datePurchased != null) {
            OrderStatus.RECEIVED
        } else {
            null
        }
    } else if (datePurchased != null) {
        OrderStatus.RECEIVED
    } else {
        null
    }
}

internal fun OrderResponse.isTrackingActive(currentDate: Date = Date()): Boolean {
    return isTrackingActive(status(), maxEtaDate, currentDate, dateVoided)
}

internal fun Order.isTrackingActive(minEtaDate: Date?, deliveryTime: Date?): Boolean {
    return isTrackingActive(status(minEtaDate, deliveryTime), this.trackingDetails.maxEta, currentDate = Date(), dateVoided = this.trackingDetails.dateVoided)
}

/**
 * Canceled orders stay active for 90 minutes after dateVoided. Any other status, null included,
 * stays active until 90 minutes past maxEta, so maxEta 18:00 means active before 19:30. Without
 * maxEta the Calendar keeps its own current time, so the window ends 90 minutes after the call,
 * not after currentDate.
 */
private fun isTrackingActive(orderStatus: OrderStatus?, maxEta: Date?, currentDate: Date = Date(), dateVoided: Date?): Boolean {
    val cal = Calendar.getInstance()
    var active = false
    when (orderStatus) {
        OrderStatus.CANCELED -> {
            cal.time = currentDate
            cal.add(Calendar.MINUTE, MINUTES_TO_DISPLAY_ORDER_TRACKING * -1)
            active = dateVoided != null && dateVoided.after(cal.time)
        }
        else -> {
            if (maxEta != null) {
                cal.time = maxEta
            }
            cal.add(Calendar.MINUTE, MINUTES_TO_DISPLAY_ORDER_TRACKING)
            active = currentDate.before(cal.time)
        }
    }
    return active
}

internal fun OrderResponse.isScheduled(): Boolean {
    // Only orders with a deliveryTime qualify. RECEIVED always counts; any other status counts
    // while now is more than 30 minutes before minEta, and a null minEta leaves the Calendar near
    // now minus 30 minutes, giving false.
    return deliveryTime != null && when (this@isScheduled.status()) {
        OrderStatus.RECEIVED -> true
        else -> {
            val currentDate = Date()
            val cal = Calendar.getInstance()
            val minEtaDate = minEtaDate
            if (minEtaDate != null) {
                cal.time = minEtaDate
            }
            cal.add(Calendar.MINUTE, MINUTES_BEFORE_MIN_ETA_TO_DISPLAY_IN_PROGRESS * -1)
            currentDate.before(cal.time)
        }
    }
}

internal fun OrderTrackingResponse.trackingStatus(userConfirmedDeliveredAt: Date?): OrderTrackingStatus {
    return if (userConfirmedDeliveredAt != null) {
        OrderTrackingStatus.COMPLETED
    } else if (status == TrackingStatus.CONFIRMED && isScheduled && !isBeforeMinEtaThreshold(minETA)) {
        OrderTrackingStatus.PLACED
    } else when (status) {
        TrackingStatus.PLACED -> OrderTrackingStatus.PLACED
        TrackingStatus.CONFIRMED -> OrderTrackingStatus.CONFIRMED
        TrackingStatus.OUT_FOR_DELIVERY -> OrderTrackingStatus.OUT_FOR_DELIVERY
        TrackingStatus.COMPLETED -> OrderTrackingStatus.COMPLETED
        TrackingStatus.VOIDED -> OrderTrackingStatus.VOIDED
    }
}

internal fun OrderTrackingResponseV2.trackingStatusV2(userConfirmedDeliveredAt: Date?): OrderTrackingStatus {
    val order = order
    return if (userConfirmedDeliveredAt != null) {
        OrderTrackingStatus.COMPLETED
    } else if (order.status == TrackingStatus.CONFIRMED && order.scheduled && !isBeforeMinEtaThreshold(order.minEta)) {
        OrderTrackingStatus.PLACED
    } else {
        // Outside the two overrides, the response's own top-level status is returned unchanged.
        status
    }
}

/**
 * Returns true once the current time is past minETA minus 30 minutes, so minETA 18:00 gives true
 * from 17:30; a null minETA measures from now minus 30 minutes and returns true.
 */
private fun isBeforeMinEtaThreshold(minETA: Date?): Boolean {
    val currentTimeCal = Calendar.getInstance()
    val minEtaCal = Calendar.getInstance()
    if (minETA != null) {
        minEtaCal.time = minETA
    }
    minEtaCal.add(Calendar.MINUTE, -MINUTES_BEFORE_MIN_ETA_TO_DISPLAY_IN_PROGRESS)
    return currentTimeCal.time.after(minEtaCal.time)
}

/**
 * True only for a confirmed order with a deliveryTime while now is more than 30 minutes before
 * minEtaDate; a null minEtaDate yields false.
 */
internal fun isScheduledOrderConfirmedAnd30MinsBeforeMinETA(dateConfirmed: Date?, deliveryTime: Date?, minEtaDate: Date?): Boolean {
    val shouldDisplayCurrentProgress = if (dateConfirmed != null && deliveryTime != null) {
        val currentDate = Date()
        val cal = Calendar.getInstance()
        if (minEtaDate != null) {
            cal.time = minEtaDate
        }
        cal.add(Calendar.MINUTE, MINUTES_BEFORE_MIN_ETA_TO_DISPLAY_IN_PROGRESS * -1)
        currentDate.before(cal.time)
    } else {
        false
    }
    return shouldDisplayCurrentProgress
}

private const val MINUTES_BEFORE_MIN_ETA_TO_DISPLAY_IN_PROGRESS = 30
private const val MINUTES_TO_DISPLAY_ORDER_TRACKING = 90
