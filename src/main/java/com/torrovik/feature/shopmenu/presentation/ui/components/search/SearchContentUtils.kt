/*
 * Provides a composable effect that animates a lazy list toward the first checked item whenever
 * the item list changes. It uses a caller-supplied map from item index to pixel offset to scroll
 * by an exact distance. When the checked item has no recorded offset, it falls back to scrolling
 * by index.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem

private const val SCROLL_DURATION_MILLIS = 300

@Composable
fun ScrollToTheCheckedItemLaunchedEffect(
    state: LazyListState,
    items: List<SegmentedControlItem>,
    itemPositionsMap: Map<Int, Int>,
) = LaunchedEffect(items) {
    val checkedItemPosition = items.indexOfFirst { it.isChecked }

    // With no checked item, the list keeps its current scroll.
    if (checkedItemPosition == -1) return@LaunchedEffect

    val itemPosition = itemPositionsMap[checkedItemPosition]

    // Scroll by pixel distance when the item's offset is known, otherwise scroll to its index
    if (itemPosition != null) {
        // Uses 0 when the first visible item has no recorded offset. Example: the target is at
        // 400, the first visible item is at 120 and is scrolled 30 px, so the list scrolls by 250;
        // a negative result scrolls backward.
        val currentPosition =
            (itemPositionsMap[state.firstVisibleItemIndex] ?: 0) + state.firstVisibleItemScrollOffset
        val scrollRange = (itemPosition - currentPosition).toFloat()
        state.animateScrollBy(scrollRange, animationSpec = tween(SCROLL_DURATION_MILLIS))
    } else {
        state.animateScrollToItem(checkedItemPosition)
    }
}
