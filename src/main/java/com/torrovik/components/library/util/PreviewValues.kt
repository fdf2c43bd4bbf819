/*
 * Holds fixed sample strings, a text length limit and date-picker data for component previews. All
 * three sample days share one list of five time slots.
 */
package com.torrovik.components.library.util

import com.torrovik.components.library.formelements.DatePickerDay
import com.torrovik.components.library.formelements.DatePickerTime
import java.util.Date

object PreviewValues {
    const val EMPTY_STRING = ""
    const val LABEL = "Label"
    const val NAME_TEXT = "Oliver"
    const val NAME_HINT = "First Name"
    const val TEXT_AREA_HINT = "Lorem Ipsum"
    const val SEARCH_TEXT = "Example Trattoria"
    const val SEARCH_HINT = "Search for pizza..."
    const val TEXT_AREA_MAX_LENGTH = 100
    const val TITLE = "Title"
    const val TITLE_LONG = "Long Section Title to Test wrapping and truncation extra text here"
    const val SUBTITLE = "Subtitle"
    const val DATE_LABEL = "SUN, 3/13"
    /**
     * Every slot's date is a Date() taken when the object is first loaded, so only the names show
     * distinct times. One slot is marked unavailable so that previews show that state.
     */
    private val times = listOf(
        DatePickerTime(name = "ASAP", date = Date(), isAvailable = true),
        DatePickerTime(name = "12:30 PM - 1:00 PM", date = Date(), isAvailable = false),
        DatePickerTime(name = "1:00 PM - 1:30 PM", date = Date(), isAvailable = true),
        DatePickerTime(name = "2:00 PM - 2:30 PM", date = Date(), isAvailable = true),
        DatePickerTime(name = "3:00 PM - 3:30 PM", date = Date(), isAvailable = true),
    )

    /**
     * Each day is given the same times list instance, so every day shows identical slots.
     */
    val datePickerDays = listOf(
        DatePickerDay(name = "Today", times),
        DatePickerDay(name = "Tuesday", times),
        DatePickerDay(name = "Wednesday", times),
    )
}
