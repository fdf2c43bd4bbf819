/*
 * Shows a full-width dialog with a close button above the escape-hatch content, and sends every
 * user action through one handler that dismisses the dialog first. The public entry point passes
 * its three callbacks to a private implementation. That implementation gets its view model from
 * Hilt and collects the UI state, which it hands to the stateless content layout. Tapping the
 * backdrop or the close icon closes the dialog, while taps on the content itself do not.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ui.components.TranslucentIconButton

@Composable
fun EscapeHatchScreen(
    onDismiss: () -> Unit,
    onFindAnotherShopClick: () -> Unit,
    onRecentShopSelect: () -> Unit,
) {
    EscapeHatchScreenImpl(
        onDismissButtonClick = onDismiss,
        onFindAnotherShopButtonClick = onFindAnotherShopClick,
        onActivateRecentShopClick = onRecentShopSelect,
    )
}

@Suppress("LambdaNaming")
@Composable
private fun EscapeHatchScreenImpl(
    onDismissButtonClick: () -> Unit,
    onFindAnotherShopButtonClick: () -> Unit,
    onActivateRecentShopClick: () -> Unit,
    viewModel: EscapeHatchViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so updates stop while the owner is below started, and each
    // new state recomposes the dialog.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Turning off the platform default width lets the full-size column span the whole window, so
    // its backdrop click area covers the screen.
    Dialog(
        onDismissRequest = onDismissButtonClick,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Every action dismisses the dialog before the when branch runs, so no action leaves it
        // open.
        EscapeHatchScreenContent(
            state = uiState,
            onCloseClick = onDismissButtonClick,
            onAction = { action ->

                onDismissButtonClick()

                when (action) {
                    is EscapeHatchAction.OnFindAnotherShopClick -> {
                        // This action reaches only the caller; the view model never receives it.
                        onFindAnotherShopButtonClick()
                    }

                    is EscapeHatchAction.OnRecentShopClick -> {
                        // The view model handles the recent shop before the caller's callback
                        // runs, so that handling has started before the caller reacts.
                        viewModel.onAction(action)
                        onActivateRecentShopClick()
                    }

                    else -> viewModel.onAction(action)
                }
            },
        )
    }
}

@Composable
private fun EscapeHatchScreenContent(
    state: EscapeHatchUiState,
    onCloseClick: () -> Unit,
    onAction: (EscapeHatchAction) -> Unit,
) {
    // A click anywhere on this column that no child consumes closes the dialog.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable(onClick = onCloseClick)
            .padding(
                vertical = SliceTheme.dimens.spacing12,
                horizontal = SliceTheme.dimens.spacing20,
            ),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing20),
        horizontalAlignment = Alignment.Start,
    ) {
        TranslucentIconButton(
            resId = R.drawable.acl_ic_close_24,
            contentDescription = stringResource(R.string.content_description_close),
            onClick = onCloseClick,
            modifier = Modifier.testTag("escape_hatch_close_icon"),
        )

        // The empty click handler consumes taps on the content, so they never reach the column's
        // close handler.
        EscapeHatchContent(
            uiState = state,
            onAction = onAction,
            modifier = Modifier.noRippleClickable(onClick = {}),
        )
    }
}

/**
 * Wraps the content in the app theme with no-op callbacks so any given state can be rendered on
 * its own.
 */
@Composable
private fun EscapeHatchScreenContentPreview(
    uiState: EscapeHatchUiState,
) {
    SliceAppTheme {
        EscapeHatchScreenContent(
            state = uiState,
            onCloseClick = {},
            onAction = {},
        )
    }
}
