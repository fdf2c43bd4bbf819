/*
 * Wraps each SnackbarUI as icon-carrying visuals and shows it on the given host state, suspending
 * until it is dismissed.
 */
package com.torrovik.core.ui.snackbar

import androidx.compose.material3.SnackbarHostState

class SnackbarManagerImpl(
    private val hostState: SnackbarHostState
) : SnackbarManager {

    override suspend fun show(snackbar: SnackbarUI) {
        hostState.showSnackbar(SnackbarVisualsWithIcon.fromSnackbarUI(snackbar))
    }
}
