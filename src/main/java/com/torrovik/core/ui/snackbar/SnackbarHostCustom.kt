/*
 * Places snackbars in a Material SnackbarHost and chooses the rendering from the given snackbar
 * type instead of the host's current data.
 */
package com.torrovik.core.ui.snackbar

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.core.domain.models.snackbar.SnackbarType

@Composable
fun SnackBarHostCustom(
    snackBarHostState: SnackbarHostState,
    snackBarType: SnackbarType?,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = modifier,
    ) {
        // Custom-action types go through transform() because the content composable takes
        // TextWithLeftIcon. A null type draws nothing.
        when (snackBarType) {
            is SnackbarType.TextWithLeftIcon -> SnackbarWithLeftIcon(
                snackBar = snackBarType,
                snackbarHostState = snackBarHostState,
            )

            is SnackbarType.TextWithLeftIconAndCustomAction -> SnackbarWithLeftIconWithCustomAction(
                snackBar = snackBarType.transform(),
                snackbarHostState = snackBarHostState,
            )

            null -> Unit
        }
    }
}
