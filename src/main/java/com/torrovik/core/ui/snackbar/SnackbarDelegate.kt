/*
 * Declares a deprecated contract for pushing snackbars onto a shared stream and routing the user's
 * action back to a callback given at show time.
 */
package com.torrovik.core.ui.snackbar

import com.torrovik.core.domain.models.snackbar.SnackbarAction
import com.torrovik.core.domain.models.snackbar.SnackbarType

import kotlinx.coroutines.flow.SharedFlow

@Deprecated("")
interface SnackbarDelegate {
    val snackbar: SharedFlow<SnackbarType>
    suspend fun showSnackbar(snackBar: SnackbarType, onResult: (SnackbarAction) -> Unit = {})
    fun onSnackbarAction(action: SnackbarAction)
}
