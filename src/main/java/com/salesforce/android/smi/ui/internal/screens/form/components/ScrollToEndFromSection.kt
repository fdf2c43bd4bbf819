/*
 * Passes onScrollToEnd a callback that launches a scroll of the ScrollState to its maximum.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ScrollToEndFromSection(scrollState: ScrollState, onScrollToEnd: (() -> Unit) -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    // onScrollToEnd is called on every composition of this function, each time with a new
    // callback.
    onScrollToEnd {
        coroutineScope.launch {
            scrollState.scrollTo(scrollState.maxValue)
        }
    }
}
