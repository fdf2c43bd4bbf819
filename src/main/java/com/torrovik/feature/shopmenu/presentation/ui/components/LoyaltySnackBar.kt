/*
 * Shows a one-off loyalty message as an image snackbar near the bottom of the space it is given.
 * The composable keeps its own scaffold state. It hands that state's snackbar host to
 * SliceSnackbar for drawing, and a launched effect posts the message into the same host.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.snackbar.SliceSnackbar
import com.torrovik.components.library.snackbar.SnackbarType
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.R

@Composable
fun LoyaltySnackbar(
    message: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_loyalty_default,
) {
    // Remembered so the host survives recomposition; SliceSnackbar and the effect below must share
    // this one instance or the posted message would never be drawn.
    val state = rememberScaffoldState()
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        SliceSnackbar(
            snackbarHostState = state.snackbarHostState,
            snackbarType = SnackbarType.SnackbarImage(
                leadingImage = icon
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = SliceTheme.dimens.spacing24)
        )
    }
    // Keyed on Unit, the effect runs only when the composable first enters composition, so a later
    // change to message is not shown unless the composable leaves and re-enters.
    LaunchedEffect(Unit) {
        showSnackbar(state.snackbarHostState, message)
    }
}

private suspend fun showSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
): SnackbarResult {
    // Dismissing a snackbar already on screen lets this one appear at once instead of waiting
    // behind it in the host's queue.
    snackbarHostState.currentSnackbarData?.dismiss()
    // Suspends until the snackbar is dismissed or times out; the null action label means no action
    // button is shown.
    return snackbarHostState.showSnackbar(
        message = message,
        null,
        SnackbarDuration.Short
    )
}

@Preview(showBackground = true)
@Composable
private fun LoyaltySnackbarPreview() {
    SliceAppTheme {
        LoyaltySnackbar(message = "Congratulations! You’ve earned a free Side Salad.")
    }
}
