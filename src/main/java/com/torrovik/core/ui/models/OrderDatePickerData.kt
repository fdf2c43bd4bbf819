/*
 * Holds the inputs an order date picker needs: an optional shop, its time zone, the selectable
 * days and the chosen time.
 */
package com.torrovik.core.ui.models

import com.torrovik.components.library.formelements.DatePickerDay
import com.torrovik.components.library.formelements.DatePickerTime
import java.util.TimeZone

data class OrderDatePickerData(
    val shopId: Int?,
    val timeZone: TimeZone,
    val datePickerDays: List<DatePickerDay>,
    val selectedTime: DatePickerTime
)
