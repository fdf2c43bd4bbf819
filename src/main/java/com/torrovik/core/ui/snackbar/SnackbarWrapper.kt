package com.torrovik.core.ui.snackbar

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import com.torrovik.core.domain.models.snackbar.SnackbarAction
import com.torrovik.core.domain.models.snackbar.SnackbarType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects snackbar events from [snackBar] and shows each of them on [snackBarHostState],
 * so that only this part of the UI reacts to new snackbar events.
 *
 * [onSnackBarShow] is called right before a snackbar is shown, and [snackBarAction] receives
 * [SnackbarAction.OnHide] or [SnackbarAction.OnClick] depending on how the snackbar was closed.
 *
 * Note: The caller must provide a SnackbarHostState that has already been placed on the Scaffold!
 */
@Deprecated(message = "The SnackbarHostState.showSnackbar method has been deprecated")
@Composable
fun SnackbarWrapper(
    snackBar: SharedFlow<SnackbarType>,
    snackBarHostState: SnackbarHostState,
    snackBarAction: (SnackbarAction) -> Unit,
    onSnackBarShow: (SnackbarType) -> Unit
) {
    // Wrapped so the running effect always calls the latest onSnackBarShow without restarting the
    // collection when the caller passes a new lambda.
    val currentOnSnackBarShow by rememberUpdatedState(onSnackBarShow)
    val currentSnackBarAction by rememberUpdatedState(snackBarAction)
    LaunchedEffect(snackBarHostState) {
        // collectLatest cancels the snackbar still on screen when a new event arrives, so the
        // replaced one reports neither OnHide nor OnClick.
        snackBar.collectLatest { payload: SnackbarType ->
            currentOnSnackBarShow.invoke(payload)
            // showSnackbar suspends until the snackbar is dismissed or its action is clicked, so
            // the action callback runs only after it closes.
            when (snackBarHostState.showSnackbar(payload.message)) {
                SnackbarResult.Dismissed -> currentSnackBarAction.invoke(SnackbarAction.OnHide)
                SnackbarResult.ActionPerformed -> currentSnackBarAction.invoke(SnackbarAction.OnClick)
            }
        }
    }
}
