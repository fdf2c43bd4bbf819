package com.torrovik.core.util.extensions

import com.torrovik.remote.models.order.Order
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

// Fully qualified name of the facade class generated for this file
const val ORDER_EXTENSIONS_FILE_FROM_CORE = "com.torrovik.core.util.extensions.OrderExtensionsKt"

/**
 * Rounds to cents, with halves going up: 10.005 becomes 10.01 and 10.004 becomes 10.00.
 */
val Order.roundedSubtotal: BigDecimal
    get() = subtotal.setScale(2, RoundingMode.HALF_UP)

// Tracking stays visible this long after the max ETA, or after a cancellation
private const val MINUTES_TO_DISPLAY_ORDER_TRACKING = 90

// A scheduled order shows as in progress from this long before its min ETA
private const val MINUTES_BEFORE_MIN_ETA_TO_DISPLAY_IN_PROGRESS = 30

/**
 * Branch order matters: cancellation wins over everything, and being past the min ETA wins over
 * the plain confirmed checks. Without a purchase date and no other match the status is null.
 */
fun Order.getStatus(): Order.State? {
    val minEta = minEtaDate
    return when {
        dateVoided != null -> Order.State.CANCELED
        dateConfirmed != null && minEta != null && Date().after(minEta) -> Order.State.IN_ETA_RANGE
        dateConfirmed != null && deliveryTime == null -> Order.State.CONFIRMED
        // A confirmed order with a delivery time counts as confirmed only from 30 minutes before
        // its min ETA; before that it falls through to RECEIVED.
        dateConfirmed != null && deliveryTime != null && minEta != null &&
            Date().after(minutesFrom(minEta, -MINUTES_BEFORE_MIN_ETA_TO_DISPLAY_IN_PROGRESS)) -> Order.State.CONFIRMED
        datePurchased != null -> Order.State.RECEIVED
        else -> null
    }
}

/**
 * Tracking stays visible until 90 minutes after the max ETA (measured from now when there is
 * none), or for 90 minutes after a cancellation.
 */
fun Order.isTrackingActive(): Boolean {
    return if (getStatus() != Order.State.CANCELED) {
        Date().before(minutesFrom(maxEtaDate ?: Date(), MINUTES_TO_DISPLAY_ORDER_TRACKING))
    } else {
        dateVoided?.after(minutesFrom(Date(), -MINUTES_TO_DISPLAY_ORDER_TRACKING)) == true
    }
}

/**
 * Scheduled means a delivery time is set and the order is still RECEIVED or more than 30 minutes
 * before its min ETA (measured from now when there is none).
 */
fun Order.isScheduled(): Boolean {
    return deliveryTime != null && (Order.State.RECEIVED == getStatus() ||
        Date().before(minutesFrom(minEtaDate ?: Date(), -MINUTES_BEFORE_MIN_ETA_TO_DISPLAY_IN_PROGRESS)))
}

private fun minutesFrom(date: Date, minutes: Int): Date =
    Calendar.getInstance().apply {
        time = date
        add(Calendar.MINUTE, minutes)
    }.time
