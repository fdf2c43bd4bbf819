/*
 * Reports whether the time list is scrolling, as the no-argument function that snapshotFlow takes.
 */
package com.torrovik.components.library.formelements

import androidx.compose.foundation.lazy.LazyListState

internal class TimeListScrollInProgress(
    private val timeListState: LazyListState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return timeListState.isScrollInProgress
    }
}
