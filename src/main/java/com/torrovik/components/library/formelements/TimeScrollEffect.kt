/*
 * Watches the time list's scroll state and selects the time at the top of the list each time a
 * scroll ends. snapshotFlow reads isScrollInProgress through TimeListScrollInProgress, and
 * TimeFilterFlow keeps only the false values. TimeScrollCollector then turns each one into a
 * selectTime call. Times are always looked up in the currentDay given at construction.
 */
package com.torrovik.components.library.formelements

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

internal class TimeScrollEffect(
    private val timeListState: LazyListState,
    private val currentDay: DatePickerDay,
    private val scrollOffset: Int,
    private val currentTime: DatePickerTime,
    private val currentOnAvailabilityChangeDelegate: State<(DatePickerTime) -> Boolean>,
    private val currentOnSelectedDateUpdatedDelegate: State<(AvailableDateTime?) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the calling coroutine is cancelled. A fling that emits true and then false
     * produces exactly one selectTime call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Skips the initial value, then selects the visible time whenever scrolling stops.
        snapshotFlow(
            TimeListScrollInProgress(timeListState)
        )
            .drop(1)
            .let { flowBoolean ->
                TimeFilterFlow(flowBoolean)
            }.collect(
                TimeScrollCollector(
                    currentDay = currentDay,
                    timeListState = timeListState,
                    scrollOffset = scrollOffset,
                    currentTime = currentTime,
                    currentOnAvailabilityChangeDelegate = currentOnAvailabilityChangeDelegate,
                    currentOnSelectedDateUpdatedDelegate = currentOnSelectedDateUpdatedDelegate,
                )
            )
    }
}
