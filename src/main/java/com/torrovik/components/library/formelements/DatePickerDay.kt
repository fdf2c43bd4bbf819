/*
 * Pairs a day name with its selectable times.
 */
package com.torrovik.components.library.formelements

import java.util.Date

data class DatePickerDay(val name: String, val times: List<DatePickerTime>) {

    /**
     * Returns the first time whose date equals the given instant to the millisecond, or null when
     * none matches.
     */
    @Suppress("unused")
    fun findTimeBy(date: Date): DatePickerTime? = times.firstOrNull { it.date == date }
}
