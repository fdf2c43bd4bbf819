/*
 * Parses trimmed text from mapped data into a TimeOfDay or a Date. When the text is null or
 * doesn't fit, it throws MapperException with the expected format and the rejected input. Dates
 * are first sorted by regex into plain date or date-time, then parsed with the matching
 * SimpleDateFormat in Locale.US.
 */
package com.torrovik.core.data.commonmappers

import com.torrovik.core.domain.models.datetime.TimeOfDay
import com.torrovik.core.exceptions.mappers.MapperException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeExtractor {

    /**
     * Anchored at both ends, so any extra text fails; "14:05" yields the groups "14" and "05",
     * which toInt turns into 14 and 5.
     */
    private val timeRegex = "^([01][0-9]|2[0-4]):([0-5][0-9])$".toRegex()
    private val dateRegex = "^(\\d{4}-\\d{2}-\\d{2})$".toRegex()
    /**
     * Requires exactly one character after the seconds, such as a Z, which the X pattern reads as
     * UTC.
     */
    private val dateTimeRegex =
        "^(\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}.)$".toRegex()
    private const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssX"
    private const val DATE_FORMAT = "yyyy-MM-dd"
    private const val TIME_FORMAT = "HH:mm"
    const val defaultTimeResponse = "00:00"

    fun extractTimeFrom(time: String?): TimeOfDay {
        val timeResultWithGroups = time?.trim()?.let { timeRegex.find(it) }
            ?: throw MapperException.UnexpectedTimeFormat(TIME_FORMAT, time)
        val (hour, min) = timeResultWithGroups.destructured
        return TimeOfDay(hour.toInt(), min.toInt())
    }

    fun extractDateFrom(time: String?): Date =
        if (time == null) {
            throw MapperException.UnexpectedDateFormat("NOT NULL", null)
        } else if (time.trim().let { dateRegex.containsMatchIn(it) }) {
            extractDateWithFormat(DATE_FORMAT, time)
        } else if (time.trim().let { dateTimeRegex.containsMatchIn(it) }) {
            extractDateWithFormat(DATE_TIME_FORMAT, time)
        } else {
            throw MapperException.UnexpectedDateFormat("$DATE_TIME_FORMAT or $DATE_FORMAT", time)
        }

    private fun extractDateWithFormat(format: String, time: String?): Date =
        kotlin.runCatching {
            SimpleDateFormat(format, Locale.US).parse(time?.trim())!!
        }.getOrElse {
            throw MapperException.UnexpectedDateFormat(format, time)
        }
}
