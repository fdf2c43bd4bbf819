/*
 * Receives scroll-stop signals and passes the day at the list's first visible index to selectDay,
 * together with the lists, offset, current day and both callback holders it was built with.
 */
package com.torrovik.components.library.formelements

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal class DayScrollCollector(
    private val days: List<DatePickerDay>,
    private val dayListState: LazyListState,
    private val scrollOffset: Int,
    private val currentDay: DatePickerDay,
    private val timeListState: LazyListState,
    private val currentOnAvailabilityChangeDelegate: State<(DatePickerTime) -> Boolean>,
    private val currentOnSelectedDateUpdatedDelegate: State<(AvailableDateTime?) -> Unit>,
) : FlowCollector<Boolean> {
    /**
     * The emitted value is ignored, and days must have an entry at firstVisibleItemIndex, or the
     * list lookup throws.
     */
    override suspend fun emit(value: Boolean) {
        selectDay(
            dayListState,
            days,
            scrollOffset,
            currentDay,
            timeListState,
            currentOnAvailabilityChangeDelegate,
            currentOnSelectedDateUpdatedDelegate,
            days[dayListState.firstVisibleItemIndex]
        )
    }
}
