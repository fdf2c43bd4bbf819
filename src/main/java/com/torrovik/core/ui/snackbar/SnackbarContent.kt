/*
 * Renders domain snackbar types through the SliceSnackbar library component. The plain variant
 * passes the domain left icon as the leading image and adds bottom spacing. The custom-action
 * variant draws nothing itself: it reuses the plain variant and adds a click modifier that
 * forwards taps to the snackbar's action.
 */
package com.torrovik.core.ui.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.torrovik.components.library.snackbar.SliceSnackbar
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.snackbar.SnackbarType

@Composable
fun SnackbarWithLeftIcon(
    snackBar: SnackbarType.TextWithLeftIcon,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // The library SnackbarType is fully qualified because the domain SnackbarType of the same name
    // is imported here.
    SliceSnackbar(
        snackbarHostState = snackbarHostState,
        snackbarType = com.torrovik.components.library.snackbar.SnackbarType.SnackbarImage(leadingImage = snackBar.leftIcon),
        modifier = modifier
            .padding(
                bottom = SliceTheme.dimens.spacing24,
            ),
    )
}

@Composable
fun SnackbarWithLeftIconWithCustomAction(
    snackBar: SnackbarType.TextWithLeftIcon,
    snackbarHostState: SnackbarHostState,
) {
    // Remembered so the same source survives recomposition. It is passed with a null indication,
    // so taps show no visual feedback.
    val source = remember { MutableInteractionSource() }
    SnackbarWithLeftIcon(
        snackBar = snackBar,
        snackbarHostState = snackbarHostState,
        modifier = Modifier
            .clickable(
                interactionSource = source,
                indication = null,
                enabled = snackBar.action != null,
                onClick = remember(snackBar) { { snackBar.action?.invoke() } },
            ),
    )
}
