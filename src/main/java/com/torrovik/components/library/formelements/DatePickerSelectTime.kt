/*
 * Forwards a picked time, scroll state and callbacks to selectTime.
 */
package com.torrovik.components.library.formelements

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import java.util.Date

internal suspend fun selectTimeFromList(
    pickedTime: DatePickerTime,
    timeListState: LazyListState,
    currentDay: DatePickerDay?,
    scrollOffset: Int,
    currentTime: DatePickerTime?,
    onAvailabilityChange: State<((DatePickerDay?, DatePickerTime) -> Boolean)?>,
    onSelectedDateUpdated: State<((Date) -> Unit)?>,
) {
    // pickedTime goes last here, after the callbacks, though it is this function's first
    // parameter.
    selectTime(
        timeListState,
        currentDay,
        scrollOffset,
        currentTime,
        onAvailabilityChange,
        onSelectedDateUpdated,
        pickedTime
    )
}
