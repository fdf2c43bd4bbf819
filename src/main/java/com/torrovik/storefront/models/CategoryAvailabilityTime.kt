/*
 * Represents a time of day as an hour and a minute, parsed from strict "HH:mm" text. It is
 * compared against calendars on the same date and printed either as 24-hour "HH:mm" or as 12-hour
 * am/pm text.
 */
package com.torrovik.storefront.models

import com.torrovik.core.exceptions.InvalidTimeException
import com.torrovik.core.exceptions.InvalidTimeFormatException
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Calendar
import java.util.Date

@PaperParcel
class CategoryAvailabilityTime() : PaperParcelable {

    var hour: Int = 0
    var minute: Int = 0

    constructor(time: String) : this() {
        // The regex needs exactly two digits on each side, so "9:05" or "09:05:00" throw
        // InvalidTimeFormatException. The ranges are checked after parsing.
        timeRegex.find(time)?.destructured?.run {
            hour = match.groupValues[1].toInt()
            minute = match.groupValues[2].toInt()

            if (hour > 23) {
                throw InvalidTimeException("Hour cannot be above 23 (hour = $hour, time = $time)")
            }

            if (minute > 59) {
                throw InvalidTimeException("Minute cannot be above 59 (minute = $minute, time = $time)")
            }
        } ?: throw InvalidTimeFormatException(time)
    }

    operator fun compareTo(date: Date): Int = Calendar.getInstance().run {
        time = date
        this@CategoryAvailabilityTime.compareTo(this)
    }

    /**
     * Builds a calendar on the argument's date at this hour and minute with zero seconds, then
     * compares it to the argument. A negative result means this time comes earlier that day.
     */
    operator fun compareTo(calendar: Calendar): Int = Calendar.getInstance().run {
        time = calendar.time
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)

        // This resolves to Calendar's own compareTo because the calendar is the receiver here.
        compareTo(calendar)
    }

    override fun toString(): String {
        return "${padded(hour)}:${padded(minute)}"
    }

    private fun padded(value: Int): String {
        return if (value < 10) "0$value" else "$value"
    }

    val formatted: String
        get() {
            // For example, 0:15 gives "12:15 am", 12:00 gives "12:00 pm" and 13:05 gives "1:05
            // pm". The hour is not padded.
            val (adjustedHour, amPm) = when {
                hour == 12 -> 12 to "pm"
                hour > 12 -> hour - 12 to "pm"
                hour == 0 -> 12 to "am"
                else -> hour to "am"
            }

            return "$adjustedHour:${padded(minute)} $amPm"
        }

    companion object {
        @JvmStatic
        private val timeRegex = Regex("^(\\d\\d):(\\d\\d)$")

        @Suppress("unused")
        @JvmField
        val CREATOR = PaperParcelCategoryAvailabilityTime.CREATOR
    }
}
