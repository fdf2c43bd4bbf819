/*
 * Runs a single selectDay call for an explicitly chosen day. It uses the same arguments as the
 * scroll path, but passes selectedDay where that path passes the first visible day.
 */
package com.torrovik.components.library.formelements

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class DaySelectionEffect(
    private val selectedDay: DatePickerDay,
    private val dayListState: LazyListState,
    private val days: List<DatePickerDay>,
    private val scrollOffset: Int,
    private val currentDay: DatePickerDay,
    private val timeListState: LazyListState,
    private val currentOnAvailabilityChangeDelegate: State<(DatePickerTime) -> Boolean>,
    private val currentOnSelectedDateUpdatedDelegate: State<(AvailableDateTime?) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects no flow, so it returns as soon as selectDay does, making exactly one call per
     * invocation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        selectDay(
            dayListState,
            days,
            scrollOffset,
            currentDay,
            timeListState,
            currentOnAvailabilityChangeDelegate,
            currentOnSelectedDateUpdatedDelegate,
            selectedDay
        )
    }
}
