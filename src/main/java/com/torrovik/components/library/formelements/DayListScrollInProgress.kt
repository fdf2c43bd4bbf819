/*
 * Reports whether the day list is scrolling, as the no-argument function that snapshotFlow takes.
 */
package com.torrovik.components.library.formelements

import androidx.compose.foundation.lazy.LazyListState

internal class DayListScrollInProgress(
    private val dayListState: LazyListState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return dayListState.isScrollInProgress
    }
}
