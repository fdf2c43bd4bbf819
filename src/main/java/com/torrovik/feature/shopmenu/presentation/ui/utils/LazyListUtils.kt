/*
 * Fires an action when a given item becomes the first entry below the top edge of a lazy list. The
 * offset is converted to pixels. A derived state reruns its check on each layout change but
 * triggers recomposition only when the chosen item changes. A launched effect then runs the action
 * while that item's key matches.
 */
package com.torrovik.feature.shopmenu.presentation.ui.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun OnItemVisibleAtTheTopOfScreen(
    itemKey: String,
    lazyListState: LazyListState,
    offsetDp: Dp = SliceTheme.dimens.spacing0,
    onItemVisibleAction: () -> Unit,
) {
    val offsetCorrection = with(LocalDensity.current) { offsetDp.toPx() }
    // First visible item whose offset lies below the viewport start plus the correction
    val visibleItem by remember {
        derivedStateOf {
            // The comparison is strict. With viewport start 0 and 8dp at density 2, the correction
            // is 16px. Items at offsets -40, 10 and 120 then select the one at 120, so an item
            // partly under the top edge is skipped.
            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { itemInfo ->
                itemInfo.offset > lazyListState.layoutInfo.viewportStartOffset + offsetCorrection
            }
        }
    }

    // If the list is empty or no item qualifies, the result is null, which never matches.
    if (visibleItem?.key == itemKey) {
        // Keyed on Unit, so the action runs once each time this branch is entered. It runs again
        // only after another item takes the slot and this one returns.
        LaunchedEffect(Unit) {
            onItemVisibleAction()
        }
    }
}
