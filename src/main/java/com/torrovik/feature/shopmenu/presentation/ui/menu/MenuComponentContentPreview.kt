/*
 * Renders a sample menu as a LazyColumn. Its items come from menuComponentContent, which is given
 * previewSuccess, the list's own state, two integer arguments and two empty callbacks.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.torrovik.feature.shopmenu.presentation.models.previewSuccess

internal object MenuComponentContentPreview {

    var content: @Composable (() -> Unit) = {
        val listState = rememberLazyListState()

        val content: LazyListScope.() -> Unit = remember(listState) {
            // The item builder is remembered against listState. LazyColumn therefore gets the same
            // lambda on every recomposition until the list state object itself changes.
            fun LazyListScope.() {
                menuComponentContent(
                    previewSuccess,
                    listState,
                    0,
                    1,
                    { },
                    { },
                )
            }
        }

        LazyColumn(
            content = content,
        )
    }
}
