/*
 * Shows one snackbar whose body is the caller's composable content, themed and padded at the top
 * start below the system bars, and reports once how it ended. SnackbarWrapper makes a host state
 * and starts an effect on first composition that waits in snackbarEffect until the snackbar
 * closes. It then calls the newest dismiss or action callback.
 */
package com.torrovik.feature.inappsurvey.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
internal fun SnackbarWrapper(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onActionPerform: () -> Unit = {},
) {
    SliceAppTheme {
        // remember keeps one host state across recompositions, so the effect and SnackbarHost
        // share the same queue.
        val snackBarHostState = remember { SnackbarHostState() }
        // Latest callbacks, held without restarting the effect; read when the snackbar ends.
        val positiveAction = rememberUpdatedState(newValue = onActionPerform)
        val dismissAction = rememberUpdatedState(newValue = onDismiss)
        // Keyed on Unit, the effect runs once per entry into composition. Leaving composition
        // cancels the pending showSnackbar, so neither callback fires.
        LaunchedEffect(Unit) {
            snackbarEffect(
                snackBarHostState = snackBarHostState,
                onDismiss = { dismissAction.value() },
                onActionPerform = { positiveAction.value() }
            )
        }
        Box(
            modifier = modifier
                .fillMaxWidth()
                .systemBarsPadding()
                .padding(SliceTheme.dimens.spacing16),
            contentAlignment = Alignment.TopStart
        ) {
            // The slot lambda ignores the snackbar data and draws content for the shown snackbar.
            SnackbarHost(hostState = snackBarHostState) {
                content()
            }
        }
    }
}

/**
 * Shows one snackbar on the host (the wrapper draws its content, so the message is empty) and
 * reports how it ended.
 */
private suspend fun snackbarEffect(
    snackBarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    onActionPerform: () -> Unit,
) {
    when (snackBarHostState.showSnackbar(message = "")) {
        SnackbarResult.Dismissed -> onDismiss()
        SnackbarResult.ActionPerformed -> onActionPerform()
    }
}
