/*
 * Shows a snackbar with a critical-tinted warning badge, telling the user they declined the
 * notification opt-in, once when the composable enters composition. The remembered scaffold
 * state's host state links the bottom-placed SliceSnackbar to the effect that posts the message.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.snackbar.SliceSnackbar
import com.torrovik.components.library.snackbar.SnackbarType
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R

@Composable
fun UserRefuseToOptInNotifications() {
    val scaffoldState = rememberScaffoldState()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        SliceSnackbar(
            snackbarHostState = scaffoldState.snackbarHostState,
            snackbarType = SnackbarType.SnackbarBadge(
                leadingIcon = R.drawable.ic_warning_white,
                iconTint = SliceTheme.colors.contentCritical,
                iconBackgroundColor = SliceTheme.colors.contentWhite
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = SliceTheme.dimens.spacing24)
        )
    }
    // The string is resolved in the composable body because stringResource is itself composable
    // and cannot be called inside the LaunchedEffect coroutine.
    val snackBarMessage = stringResource(id = R.string.user_refused_to_optIn_notifications)
    // Keyed on Unit, so the message is posted only once per entry into composition.
    LaunchedEffect(Unit) {
        showSnackbar(scaffoldState.snackbarHostState, snackBarMessage)
    }
}

/**
 * Unlike the thank-you variant, this does not dismiss a snackbar that is already showing first.
 * The call suspends until this snackbar is dismissed or times out.
 */
private suspend fun showSnackbar(snackbarHostState: SnackbarHostState, message: String): SnackbarResult {
    return snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
}
