/*
 * Runs an action when the first visible item, in index order, that the predicate accepts has the
 * given key.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

@Composable
fun OnItemVisibleAtTheTopOfScreen(
    itemKey: String,
    lazyListState: LazyListState,
    predicate: (LazyListItemInfo) -> Boolean,
    onItemVisibleAction: () -> Unit
) {
    // This is null when no visible item passes the predicate, so the key check below fails.
    val info by remember {
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull {
                predicate(it)
            }
        }
    }
    if (info?.key == itemKey) {
        // Keyed on Unit, the action runs once while the match holds, and runs again only after the
        // match is lost and then regained.
        LaunchedEffect(Unit) {
            onItemVisibleAction()
        }
    }
}
