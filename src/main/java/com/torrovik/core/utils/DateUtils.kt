/*
 * Formats a shop's opening time as US-locale 12-hour text in the shop's time zone. The weekday is
 * dropped when that moment falls on the same calendar day as now on the device. Shop zone strings
 * are first looked up as US abbreviations and otherwise used as time zone IDs.
 */
package com.torrovik.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Compares the date's day in the shop zone with now's day in the device zone. A null date or zone
 * takes the day-and-hour branch, which returns null for a null date.
 */
fun opensAtFormatDateBasedOnIfItsToday(
    date: Date?,
    shopTimezone: String?,
    deviceTimeZone: TimeZone = TimeZone.getDefault(),
    now: Date = Date(),
) =
    if (
        date != null &&
        shopTimezone != null &&
        isSameDay(date, getTimeZone(shopTimezone), now, deviceTimeZone)
    ) {
        at12HourFormat(date, shopTimezone)
    } else {
        dayAndHour12hourTimeFormat(date, shopTimezone)
    }

private const val DAY_AND_HOUR_12_HOUR_FORMAT_CONSTANT = "EEE 'at' h:mm a"
const val AT_12_HOUR_FORMAT_CONSTANT = "'at' h:mm a"

fun dayAndHour12hourTimeFormat(date: Date?, shopTimezone: String?): String? =
    parseDateTimeFormat(date, DAY_AND_HOUR_12_HOUR_FORMAT_CONSTANT, shopTimezone)

fun at12HourFormat(date: Date?, shopTimezone: String?): String? =
    parseDateTimeFormat(date, AT_12_HOUR_FORMAT_CONSTANT, shopTimezone)

/**
 * With a null zone the formatter keeps its default zone, the JVM default.
 */
private fun parseDateTimeFormat(date: Date?, dateFormatText: String, shopTimezone: String?): String? {
    date?.let {
        val format = SimpleDateFormat(dateFormatText, Locale.US)
        shopTimezone?.let {
            format.timeZone = getTimeZone(it)
        }
        return format.format(it)
    }
    return null
}

/**
 * Equal when both dates print the same yyyyMMdd in their own zones. For example, 23:30 PST on the
 * 4th and 02:30 EST on the 5th are the same instant but give false.
 */
fun isSameDay(firstDate: Date, firstTimeZone: TimeZone, secondDate: Date, secondTimeZone: TimeZone): Boolean {
    val formatYYYYMMDD = "yyyyMMdd"
    val sdf1 = SimpleDateFormat(formatYYYYMMDD, Locale.US)
    sdf1.timeZone = firstTimeZone
    val sdf2 = SimpleDateFormat(formatYYYYMMDD, Locale.US)
    sdf2.timeZone = secondTimeZone
    return sdf1.format(firstDate) == sdf2.format(secondDate)
}

/**
 * The enum lookup is exact and case-sensitive, so "pst" falls through to the ID path, where
 * TimeZone.getTimeZone returns GMT for unknown IDs.
 */
fun getTimeZone(shopHoursTimeZone: String): TimeZone {
    return try {
        val timeZone = TimeZoneId.valueOf(shopHoursTimeZone).tzId
        TimeZone.getTimeZone(timeZone)
    } catch (iae: IllegalArgumentException) {
        // Not a known abbreviation; treat the string as a time zone ID
        TimeZone.getTimeZone(shopHoursTimeZone)
    }
}
