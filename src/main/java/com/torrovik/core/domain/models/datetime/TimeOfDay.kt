/*
 * Compares an hours-and-minutes time of day with a Date or Calendar by placing it on that moment's
 * own day.
 */
package com.torrovik.core.domain.models.datetime

import java.util.Calendar
import java.util.Date

data class TimeOfDay(
    val hours: Int,
    val minutes: Int
) {
    operator fun compareTo(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return compareTo(calendar)
    }

    operator fun compareTo(calendar: Calendar): Int {
        val compareDate = Calendar.getInstance()
        compareDate.time = calendar.time
        compareDate[Calendar.HOUR_OF_DAY] = hours
        compareDate[Calendar.MINUTE] = minutes
        compareDate[Calendar.SECOND] = 0
        compareDate[Calendar.MILLISECOND] = 0
        // The result is negative when this time falls earlier on that day than the given moment.
        // For example, 9:30 against 10:15 gives a negative result.
        return compareDate.compareTo(calendar)
    }
}
