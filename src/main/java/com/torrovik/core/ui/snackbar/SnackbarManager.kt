/*
 * Callers use this to show a snackbar built from a SnackbarUI.
 */
package com.torrovik.core.ui.snackbar

interface SnackbarManager {
    suspend fun show(snackbar: SnackbarUI)
}
