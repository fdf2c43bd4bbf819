/*
 * Formats and compares dates for display, mostly in a shop's time zone resolved through
 * BackwardCompat.getTimeZone, and builds ISO 8601 and timestamp strings. Opening-time text uses a
 * time-only pattern when the date falls on today's calendar day and a weekday-and-time pattern
 * otherwise. Today's date is taken in the device zone and the opening date in the shop zone. A
 * zone suffix is produced only when the shop's short zone name differs from the device's at that
 * moment.
 */
package com.torrovik.core.util

import com.torrovik.storefront.models.DayOfWeek
import com.torrovik.remote.models.shop.Shop
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val AT_12_HOUR_FORMAT_CONSTANT = "'at' h:mm a"
const val DATE_UTILS_FILE_NAME = "com.torrovik.core.util.DateUtilsKt"
val UTC = TimeZone.getTimeZone("UTC")
/**
 * Has no zone set, so the offset in the parsed text decides the instant.
 */
val fullDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
/**
 * The literal 'Z' is only correct because the zone is fixed to UTC.
 */
private val localDeviceTimeStampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply { timeZone = UTC }

val Calendar.dayOfWeek: DayOfWeek
    get() {
        val day = get(Calendar.DAY_OF_WEEK)
        // Calendar numbers days from 1 for Sunday to 7 for Saturday, and first throws if no
        // DayOfWeek value matches.
        return DayOfWeek.values().first { it.value == day }
    }

@Throws(ParseException::class)
fun parseFullDateAndTime(time: String): Date? {
    // Text that cannot be parsed throws ParseException.
    return fullDateTime.parse(time)
}

fun opensAtFormatDateBasedOnIfItsToday(
    date: Date?,
    shopTimezone: String?,
    deviceTimeZone: TimeZone = TimeZone.getDefault(),
    now: Date = Date(),
): String? {
    // A null date or zone counts as not today, and the weekday branch then returns null for a null
    // date.
    val isToday =
        date != null &&
            shopTimezone != null &&
            isSameDay(
                date,
                BackwardCompat.getTimeZone(shopTimezone),
                now,
                deviceTimeZone
            )
    return if (isToday) {
        at12HourFormat(date, shopTimezone)
    } else {
        dayAndHour12hourTimeFormat(date, shopTimezone)
    }
}

fun dayAndHour12hourTimeFormat(date: Date?, shopTimezone: String?): String? {
    return parseDateTimeFormat(date, "EEE 'at' h:mm a", shopTimezone)
}

fun at12HourFormat(date: Date?, shopTimezone: String?): String? {
    return parseDateTimeFormat(date,"'at' h:mm a", shopTimezone)
}

fun provideLocalDeviceTimestamp(): String {
    // format(Object) takes the Long as epoch milliseconds.
    return localDeviceTimeStampFormat.format(System.currentTimeMillis())
}

fun formatDateTimeByISO8601(date: Date, applyTimeZone: TimeZone?): String {
    // A null zone keeps the device zone.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply {
        // XXX writes offsets such as +05:30, and Z for a zero offset.
        applyTimeZone?.let { timeZone = it }
    }.format(date)
}

fun ordinalDateSuffix(date: Date): String {
    val day = SimpleDateFormat("d", Locale.US).format(date).toInt()
    return ordinalDateSuffix(day)
}

fun ordinalDateSuffix(dayOfMonth: Int): String {
    // 11 to 13 are checked first because their last digit would otherwise give st, nd or rd; 12
    // gives th but 22 gives nd.
    if (dayOfMonth in 11..13) return "th"
    return when (dayOfMonth % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}

fun TimeZone.getDisplayName(date: Date, style: Int = TimeZone.SHORT, locale: Locale = Locale.US): String {
    // Picks the daylight name when the date falls in daylight time, so one zone can give two names
    // across the year.
    return getDisplayName(inDaylightTime(date), style, locale)
}

fun getShopTMZWhenDifferentFromUserTMZ(shop: Shop?): String {
    // A null shop or zone gives an empty string.
    return shop?.timezone?.let { getShopTMZWhenDifferentFromUserTMZString(it) }.orEmpty()
}

fun getShopTMZWhenDifferentFromUserTMZString(
    shopTimeZone: String,
    now: Date = Date(),
    deviceTimeZone: TimeZone = TimeZone.getDefault(),
): String {
    val userTMZ = deviceTimeZone.getDisplayName(now)
    val shopTMZ = BackwardCompat.getTimeZone(shopTimeZone).getDisplayName(now)
    // The leading space lets callers append the name straight after a time; a device zone named
    // EST and a shop zone named CST give " CST".
    return if (shopTMZ != userTMZ) " $shopTMZ" else ""
}

private fun parseDateTimeFormat(date: Date?, dateFormatText: String, shopTimezone: String?): String? {
    if (date == null) return null
    val formatter = SimpleDateFormat(dateFormatText, Locale.US)
    // Abbreviations map as in the day check; an unknown zone ID falls back to GMT.
    shopTimezone?.run { formatter.timeZone = BackwardCompat.getTimeZone(shopTimezone) }
    return formatter.format(date)
}

fun isSameDay(firstDate: Date, firstTimeZone: TimeZone, secondDate: Date, secondTimeZone: TimeZone): Boolean {
    val locale = Locale.US
    val firstWeekFormat = SimpleDateFormat("yyyyMMdd", locale).apply {
        timeZone = firstTimeZone
    }

    val secondWeekFormat = SimpleDateFormat("yyyyMMdd", locale).apply {
        timeZone = secondTimeZone
    }

    // Compares calendar dates as yyyyMMdd strings, so an instant late in the evening in one zone
    // can already be the next day in the other.
    return firstWeekFormat.format(firstDate) == secondWeekFormat.format(secondDate)
}

fun TimeZone.hasSameDisplayTime(other: TimeZone): Boolean {
    val date = Date()
    // Compares names at the current instant only, so the result can change when daylight time
    // starts or ends.
    return getDisplayName(date) == other.getDisplayName(date)
}

fun endOfDay(dayCalendar: Calendar? = null): Calendar {
    // The clone leaves the caller's calendar unchanged, and null starts from now in the default
    // zone; the result is the last millisecond of that day.
    return ((dayCalendar?.clone() as? Calendar) ?: Calendar.getInstance()).apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
}

/**
 * Date and time for the tracking headers, e.g. "Wednesday, January 8 at 6:30pm".
 */
fun Date.fullDateTimeFormatWithNoSpaceOnMeridiem(): String =
    SimpleDateFormat("EEEE, MMMM d 'at' h:mma", Locale.US).apply {
        // The getter hands back a copy, so the edited symbols must be assigned back for the
        // lower-case am and pm to take effect.
        dateFormatSymbols = dateFormatSymbols.apply { amPmStrings = arrayOf("am", "pm") }
    }.format(this)

/**
 * Short date for the scheduled-order headers, e.g. "Jan 8".
 */
fun Date.threeLetterMonthWithoutYearTimeFormat(): String = SimpleDateFormat("MMM d", Locale.US).format(this)
