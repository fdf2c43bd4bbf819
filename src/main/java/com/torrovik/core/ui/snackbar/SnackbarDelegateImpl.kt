/*
 * Emits snackbars on a shared flow and keeps the callback from the latest showSnackbar call, which
 * onSnackbarAction invokes.
 */
package com.torrovik.core.ui.snackbar

import com.torrovik.core.domain.models.snackbar.SnackbarAction
import com.torrovik.core.domain.models.snackbar.SnackbarType

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SnackbarDelegateImpl : SnackbarDelegate {

    /**
     * Only one callback is held. Each show replaces it, so an action on an earlier snackbar
     * reaches the newest callback.
     */
    private var onSnackBarResult: (SnackbarAction) -> Unit = {}
    private val _snackbar = MutableSharedFlow<SnackbarType>()
    override val snackbar: SharedFlow<SnackbarType>
        get() = _snackbar.asSharedFlow()

    override suspend fun showSnackbar(snackBar: SnackbarType, onResult: (SnackbarAction) -> Unit) {
        onSnackBarResult = onResult
        // With no replay or buffer, this suspends until collectors receive the value, and the
        // value is dropped if nobody is collecting.
        _snackbar.emit(snackBar)
    }

    override fun onSnackbarAction(action: SnackbarAction) {
        onSnackBarResult(action)
    }
}
