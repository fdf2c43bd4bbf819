/*
 * Hands the caller's listener a callback that scrolls the given ScrollState to its end.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ScrollToEndFromListener(scrollState: ScrollState, listener: (() -> Unit) -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    listener {
        coroutineScope.launch {
            // maxValue is read only when the coroutine runs, not when the callback is handed over.
            scrollState.scrollTo(scrollState.maxValue)
        }
    }
}
