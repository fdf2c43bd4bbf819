/*
 * Formats and evaluates shop opening times. Small formatters turn times and dates into display
 * strings, mostly in the US locale and optionally in the shop's time zone.
 * getShopScheduleOpeningInformation picks the pickup or delivery openings and classifies each one
 * against the current time with checkScheduleOpening. It builds a localized message from the first
 * opening that is upcoming or in progress. getStartAndEndDateFromOpening separately turns
 * hour:minute strings into start and end Calendars on the current day.
 */
@file:JvmName("DateUtilsKt")

package com.torrovik.storefront.util

import android.content.Context
import com.torrovik.core.util.opensAtFormatDateBasedOnIfItsToday
import com.torrovik.core.utils.constants.fullDateTime
import com.torrovik.remote.models.shop.Opening
import com.torrovik.remote.models.shop.Schedule
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.utils.logger.core.EventType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val TWELVE_HOUR_PATTERN = "hh:mm a"

/**
 * Converts an ISO time such as "18:30" or "18:30:00" to a twelve-hour string, e.g. "06:30 PM",
 * with the meridiem text following the default locale; unparsable input is logged as unexpected
 * data and returned unchanged.
 */
fun parse24hrto12hr(time: String): String = try {
        LocalTime.parse(time, DateTimeFormatter.ISO_TIME)
            .format(DateTimeFormatter.ofPattern(TWELVE_HOUR_PATTERN))
} catch (e: Exception) {
    Logger.log {
        level = Level.ERROR
        message = getMessageWithLogSource(time)
        throwable = e
        attributes = mutableMapOf("Event Type" to EventType.UNEXPECTED_DATA)
    }
    time
}

/**
 * Gives the abbreviated weekday name in the device locale, e.g. "Wed"; with a null zone the
 * formatter keeps the device zone, and an unknown zone id resolves to GMT.
 */
fun dayOnlyTimeFormat(date: Date?, shopTimezone: String?): String? = if (date == null) null else
    SimpleDateFormat("EEE",
            Locale.getDefault()).apply {
        if (shopTimezone != null) timeZone = TimeZone.getTimeZone(shopTimezone)
    }.format(date)

fun twelveHourTimeFormat(date: Date?, shopTimezone: String?): String? {
    if (date == null) return null
    // Locale.US keeps AM/PM in English regardless of device language, and the hour keeps its
    // leading zero, e.g. "06:30 PM".
    return SimpleDateFormat(TWELVE_HOUR_PATTERN, Locale.US).apply {
        if (shopTimezone != null) timeZone = TimeZone.getTimeZone(shopTimezone)
    }.format(date)
}

/**
 * Returns the message for the first qualifying opening, or null when the schedule has no openings
 * of that kind or none qualifies. currentTime decides the state, while deviceTimeZone and now are
 * only passed on to format the opening time.
 */
fun getShopScheduleOpeningInformation(
    shippingType: ShippingType,
    schedule: Schedule,
    currentTime: Calendar,
    context: Context,
    deviceTimeZone: TimeZone = TimeZone.getDefault(),
    now: Date = Date()
): String? {

    // Only PICKUP uses pickup openings; every other shipping type falls back to delivery openings.
    val shopScheduleOpenings = when (shippingType) {
        ShippingType.PICKUP -> schedule.pickupOpening
        else -> schedule.deliveryOpening
    } ?: return null

    for (currentOpening in shopScheduleOpenings) {
        // Entries whose bounds parse to null are skipped rather than ending the search.
        val currentOpeningFromDate = fullDateTime.parse(currentOpening.from) ?: continue
        val currentOpeningToDate = fullDateTime.parse(currentOpening.to) ?: continue
        // Openings are checked in list order, so an earlier upcoming opening wins even if a later
        // one is in progress; ended openings and exact boundary matches fall through to the next
        // entry.
        when (checkScheduleOpening(currentOpeningFromDate, currentOpeningToDate, currentTime.timeInMillis)) {
            WithinOpeningsHours.BEFORE_OPENING_HOURS -> {
                return String.format(
                    context.getString(WithinOpeningsHours.BEFORE_OPENING_HOURS.resource),
                    opensAtFormatDateBasedOnIfItsToday(currentOpeningFromDate, schedule.timezone, deviceTimeZone, now)
                )
            }
            WithinOpeningsHours.WITHIN_OPENING_HOURS -> {
                return String.format(
                    context.getString(WithinOpeningsHours.WITHIN_OPENING_HOURS.resource),
                    twelveHourTimeFormat(currentOpeningToDate, schedule.timezone)
                )
            }
            else -> {/* Nothing to do */
            }
        }
    }
    return null
}

/**
 * Classifies a time against an opening using strict comparisons: with 10:00–18:00, 12:00 is
 * within, 09:00 is before, 19:00 is after, and exactly 10:00 or 18:00 is NOT_APPLICABLE.
 */
fun checkScheduleOpening(
    currentOpeningFromDate: Date,
    currentOpeningToDate: Date,
    currentTimeInMills: Long
) =
    when {
        currentTimeInMills > currentOpeningFromDate.time && currentTimeInMills < currentOpeningToDate.time -> WithinOpeningsHours.WITHIN_OPENING_HOURS
        currentTimeInMills < currentOpeningFromDate.time -> WithinOpeningsHours.BEFORE_OPENING_HOURS
        currentTimeInMills > currentOpeningToDate.time -> WithinOpeningsHours.AFTER_OPENING_HOURS
        else -> WithinOpeningsHours.NOT_APPLICABLE
    }

/**
 * Builds start and end Calendars on currentTime's date from "H:mm" strings, keeping currentTime's
 * seconds and milliseconds. It returns null for blank values or for text that cannot be split and
 * parsed, including a missing colon, which makes substring throw.
 */
fun getStartAndEndDateFromOpening(currentTime: Calendar, opening: Opening): Pair<Calendar, Calendar>? {
    val fromTime = opening.from
    val toTime = opening.to
    if (fromTime.isNullOrBlank() || toTime.isNullOrBlank()) return null
    // The clones leave currentTime unchanged and give start and end their own instances.
    val todayForStartDate = currentTime.clone() as Calendar
    val todayForEndDate = currentTime.clone() as Calendar
    val startDate: Calendar
    val endDate: Calendar
    try {
        val hourFrom = fromTime.substring(0, fromTime.indexOf(':')).toInt()
        val minutesFrom = fromTime.substring(fromTime.indexOf(':') + 1).toInt()

        val hourTo = toTime.substring(0, toTime.indexOf(':')).toInt()
        val minutesTo = toTime.substring(toTime.indexOf(':') + 1).toInt()

        // Only hours are compared: "22:00"–"02:30" moves the end to the next day, while
        // "10:30"–"10:15" keeps both on the same day.
        if (hourTo < hourFrom) {
            // If closing time is earlier than the opening time, the closing time
            // should be on the following day of the current date
            todayForEndDate.add(Calendar.DAY_OF_YEAR, 1)
        }

        todayForStartDate[Calendar.HOUR_OF_DAY] = hourFrom
        todayForStartDate[Calendar.MINUTE] = minutesFrom
        startDate = todayForStartDate

        todayForEndDate[Calendar.HOUR_OF_DAY] = hourTo
        todayForEndDate[Calendar.MINUTE] = minutesTo
        endDate = todayForEndDate
    } catch (e: Exception) {
        Logger.log {
            level = Level.ERROR
            message = getMessageWithLogSource("Error during date parsing from opening")
            throwable = Exception("Error during date parsing from opening")
        }
        return null
    }

    return startDate to endDate
}

/**
 * Date and time of an order, e.g. "Jan 8, 2024 6:30 PM".
 */
fun Date.threeLetterMonthTimeFormat(): String = SimpleDateFormat("MMM d, yyyy h:mm a", Locale.US).format(this)

/**
 * Full date and time of an order, e.g. "Wednesday, January 8 at 6:30 PM".
 */
fun Date.fullDateTimeFormat(): String = SimpleDateFormat("EEEE, MMMM d 'at' h:mm a", Locale.US).format(this)

/**
 * Hour without a leading zero and no meridiem, e.g. "6:30".
 */
fun Date.singleDigitHourTwelvehourFormat(): String = SimpleDateFormat("h:mm", Locale.US).format(this)

/**
 * Hour without a leading zero and the meridiem, e.g. "6:30 PM".
 */
fun Date.singleDigitHourTwelvehourFormatWithMeridiem(): String = SimpleDateFormat("h:mm a", Locale.US).format(this)
