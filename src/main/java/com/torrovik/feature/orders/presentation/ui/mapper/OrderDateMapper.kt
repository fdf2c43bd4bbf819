/*
 * Formats order dates as fixed US-English display strings with two shared SimpleDateFormat
 * instances. One call returns date and time, and the other returns the date only, logging any
 * error and falling back to an empty string.
 */
package com.torrovik.feature.orders.presentation.ui.mapper

import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OrderDateMapper {
    private val dateAndTimeFormatter = SimpleDateFormat("EEE MMM d 'at' h:mm a", Locale.US)
    private val dateFormatter = SimpleDateFormat("E, MMM d", Locale.US)

    fun formatDateAndTime(date: Date): String = dateAndTimeFormatter.format(date)

    /**
     * Any Throwable from format is caught, logged at error level with the date and pattern, and
     * turned into an empty string by getOrNull().orEmpty().
     */
    fun formatDate(date: Date): String = runCatching {
        dateFormatter.format(date)
    }.onFailure { error ->
        Logger.log {
            level = Level.ERROR
            message = getMessageWithLogSource("Failed to format $date by format E, MMM d")
            throwable = error
        }
    }.getOrNull().orEmpty()
}
