/*
 * Formats dates with a pattern whose "!!" marker is quoted, so SimpleDateFormat passes it through;
 * the marker is then replaced by ordinalDateSuffix for that date.
 */
package com.torrovik.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OrdinalDateFormat(pattern: String, locale: Locale = Locale.getDefault()) {
    private val simpleDateFormat = SimpleDateFormat(pattern.replace("!!", "'!!'"), locale)

    fun format(date: Date): String {
        val formattedDate = simpleDateFormat.format(date)
        return formattedDate.replace("!!", ordinalDateSuffix(date))
    }

    fun setTimeZone(timeZone: TimeZone) {
        simpleDateFormat.timeZone = timeZone
    }
}
