/*
 * Watches the day list's scroll state and selects the day at the top of the list each time a
 * scroll ends. snapshotFlow reads isScrollInProgress through DayListScrollInProgress and emits
 * when it changes. DayFilterFlow then keeps only the false values, and DayScrollCollector turns
 * each one into a selectDay call.
 */
package com.torrovik.components.library.formelements

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

internal class DayScrollEffect(
    private val dayListState: LazyListState,
    private val days: List<DatePickerDay>,
    private val scrollOffset: Int,
    private val currentDay: DatePickerDay,
    private val timeListState: LazyListState,
    private val currentOnAvailabilityChangeDelegate: State<(DatePickerTime) -> Boolean>,
    private val currentOnSelectedDateUpdatedDelegate: State<(AvailableDateTime?) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the calling coroutine is cancelled. For example, if the list starts idle, its
     * false is dropped; a drag then emits true, which is filtered out, and false, which leads to
     * one selection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Skips the initial value, then selects the visible day whenever scrolling stops.
        snapshotFlow(
            DayListScrollInProgress(dayListState)
        )
            .drop(1)
            .let { flowBoolean ->
                DayFilterFlow(flowBoolean)
            }.collect(
                DayScrollCollector(
                    days = days,
                    dayListState = dayListState,
                    scrollOffset = scrollOffset,
                    currentDay = currentDay,
                    timeListState = timeListState,
                    currentOnAvailabilityChangeDelegate = currentOnAvailabilityChangeDelegate,
                    currentOnSelectedDateUpdatedDelegate = currentOnSelectedDateUpdatedDelegate,
                )
            )
    }
}
