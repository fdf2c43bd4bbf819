/*
 * Calls a callback once each time the list item with the given key enters the visible items.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun ItemImpressionLaunchedEffect(
    key: Any,
    lazyListState: LazyListState,
    onModuleView: () -> Unit
) {
    // derivedStateOf recomposes this only when visibility flips, not on every scroll frame.
    val isVisible: Boolean by remember {
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.any { it.key == key }
        }
    }

    // Lets the running effect call the newest lambda without restarting.
    val currentOnModuleView by rememberUpdatedState(onModuleView)

    if (isVisible) {
        // The effect leaves composition when the item scrolls out, so scrolling it back in
        // launches a new one and calls the callback again.
        LaunchedEffect(key, Unit) {
            currentOnModuleView()
        }
    }
}
