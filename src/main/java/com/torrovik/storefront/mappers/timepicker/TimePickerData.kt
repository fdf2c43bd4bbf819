/*
 * Holds the picker entries and the index of the entry selected first.
 */
package com.torrovik.storefront.mappers.timepicker

import com.torrovik.components.library.formelements.DatePickerTime

data class TimePickerData(
    val selectedTimeIndex: Int,
    val openingTimes: List<DatePickerTime>?
)
