/*
 * Formats timestamps for display and compares pairs of epoch-millisecond timestamps. The relative
 * formatter picks one of three outputs from the today, yesterday and within-seven-days checks, in
 * that order. Every formatter uses the current locale from LocaleUtil and is created anew on each
 * call. The difference helpers truncate each timestamp to whole units before subtracting.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

internal object DateUtils {
    private const val DATE_FORMAT_LESS_THAN_WEEK = "EEE - hh:mm aa"
    private const val DATE_FORMAT_GREATER_THAN_WEEK = "MMM d - hh:mm aa"
    private const val TIME_FORMAT = "hh:mm aa"
    const val SECONDS_PER_MINUTE = 60

    /**
     * Twelve-hour clock with an AM/PM marker.
     */
    fun timestampToTimeFormat(timestamp: Long) = SimpleDateFormat(
        TIME_FORMAT,
        LocaleUtil.getCurrentLocale()
    ).format(Date(timestamp))

    /** Formats the timestamp relative to the current date: today or yesterday as a relative span, within the week as the day name, otherwise as Month Date, each followed by the time. */
    fun timestampToRelativeDateFormat(
        timestamp: Long,
        currentTimestamp: Long = Date().time
    ): String {
        // Today and yesterday are checked first, so the week pattern only applies to older
        // timestamps. Example: a timestamp 10 days back gives a day difference of 10, so it falls
        // to the month-and-day pattern. A future timestamp gives a negative day difference, which
        // is at most 7, so it uses the day-name pattern.
        return (
            if (isToday(timestamp) || isYesterday(timestamp)) {
                "${
                    android.text.format.DateUtils.getRelativeTimeSpanString(
                        timestamp,
                        currentTimestamp,
                        android.text.format.DateUtils.DAY_IN_MILLIS,
                    )
                    } - ${timestampToTimeFormat(timestamp)}"
            } else if (isThisWeek(timestamp, currentTimestamp)) {
                SimpleDateFormat(
                    DATE_FORMAT_LESS_THAN_WEEK,
                    LocaleUtil.getCurrentLocale()
                ).format(Date(timestamp))
            } else {
                SimpleDateFormat(
                    DATE_FORMAT_GREATER_THAN_WEEK,
                    LocaleUtil.getCurrentLocale()
                ).format(Date(timestamp))
            }
            )
    }

    /**
     * The result is negative for a future timestamp, which also counts as within five seconds.
     */
    fun isWithinFiveSeconds(timestamp: Long, currentTimestamp: Long = Date().time) =
        differenceInSeconds(timestamp, currentTimestamp) < 5

    /**
     * Both day of year and year are compared, so the same date in different years is a different
     * day; fields come from the default time zone.
     */
    fun isDifferentCalendarDay(before: Long, after: Long): Boolean {
        val beforeCal = Calendar.getInstance().apply { timeInMillis = before }
        val afterCal = Calendar.getInstance().apply { timeInMillis = after }
        return beforeCal.get(Calendar.DAY_OF_YEAR) != afterCal.get(Calendar.DAY_OF_YEAR) ||
            beforeCal.get(Calendar.YEAR) != afterCal.get(Calendar.YEAR)
    }

    /**
     * Example: 999 ms and 1001 ms become 0 s and 1 s, so the result is 1 although they are 2 ms
     * apart.
     */
    fun differenceInSeconds(before: Long, after: Long) = (
        TimeUnit.MILLISECONDS.toSeconds(after) -
            TimeUnit.MILLISECONDS.toSeconds(before)
        ).toInt()

    fun differenceInHours(before: Long, after: Long) = (
        TimeUnit.MILLISECONDS.toHours(after) -
            TimeUnit.MILLISECONDS.toHours(before)
        ).toInt()

    fun isToday(timestamp: Long) = android.text.format.DateUtils.isToday(timestamp)

    /**
     * Rounds up: 61 seconds gives 2, 60 gives 1, 0 gives 0.
     */
    fun secondsToMinutes(seconds: Int) = ceil(seconds.toDouble() / SECONDS_PER_MINUTE).toInt()

    /**
     * Counts whole days since the epoch, so day boundaries are UTC midnights, not local ones.
     */
    private fun differenceInDays(before: Long, after: Long) = (
        TimeUnit.MILLISECONDS.toDays(after) -
            TimeUnit.MILLISECONDS.toDays(before)
        ).toInt()

    /**
     * A timestamp is yesterday when adding 24 hours to it lands within today.
     */
    private fun isYesterday(timestamp: Long) =
        android.text.format.DateUtils.isToday(timestamp + android.text.format.DateUtils.DAY_IN_MILLIS)

    private fun isThisWeek(
        timestamp: Long,
        currentTimestamp: Long
    ) = differenceInDays(timestamp, currentTimestamp) <= 7
}
