/*
 * Returns the first available time across all picker days, or null if none.
 */
@file:JvmName("OrderDatePickerDataKt")

package com.torrovik.core.ui.models

import com.torrovik.components.library.formelements.DatePickerTime

fun OrderDatePickerData.firstAvailableTime(): DatePickerTime? {
    // The search runs through the days in order, then through each day's times in order.
    return datePickerDays.flatMap { it.times }.find { it.isAvailable }
}
