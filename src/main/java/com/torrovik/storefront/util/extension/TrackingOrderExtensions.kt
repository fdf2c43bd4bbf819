/*
 * Works out the status to show for a tracked order by comparing the current time with the order's
 * minimum ETA.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.delivery.TrackingStatus
import java.util.Calendar
import java.util.Date

/**
 * Fully qualified JVM class name that Kotlin generates for this file's top-level functions.
 */
const val TRACKING_ORDER_EXTENSIONS_FILE =
    "com.torrovik.storefront.util.extension.TrackingOrderExtensionsKt"

fun TrackingOrder.trackingStatus(): TrackingStatus {
    val currentDate = Date()
    val scheduledMinETACalendar = Calendar.getInstance()

    minETA?.let {
        scheduledMinETACalendar.time = it
    }

    // Example: if minETA is 18:00, the threshold is 17:30. At 17:20 the order is not past that
    // time, so it shows as PLACED. If minETA is null, the calendar stays at now, and the threshold
    // of now minus 30 minutes has already passed.
    scheduledMinETACalendar.add(Calendar.MINUTE, -30)

    val isPastScheduledTime = currentDate.after(scheduledMinETACalendar.time)

    // A confirmed scheduled order whose min ETA is more than 30 minutes away is shown as placed
    return if (status == TrackingStatus.CONFIRMED && isScheduled && !isPastScheduledTime) {
        TrackingStatus.PLACED
    } else {
        status
    }
}
