/*
 * Renders a DialogType as a flat, embedded dialog instead of a pop-up. FlatDialogDisplaying picks
 * a private wrapper by the dialog's subtype and passes on its callbacks and modifier. Each wrapper
 * reads Resources from the current composition's context and hands them, with the modifier wrapped
 * in DialogDisplayVariant.Flat, to a shared dialog configuration composable.
 */
package com.torrovik.feature.dialog.presentation.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.torrovik.components.library.dialog.model.DialogDisplayVariant
import com.torrovik.feature.dialog.presentation.configuration.NoConnectionDialog
import com.torrovik.feature.dialog.presentation.configuration.OrderLoadingErrorDialog
import com.torrovik.feature.dialog.presentation.configuration.OrderNotFoundErrorDialog
import com.torrovik.feature.dialog.presentation.model.DialogType

@Composable
fun FlatDialogDisplaying(
    dialogType: DialogType,
    modifier: Modifier = Modifier,
) {
    // Only three DialogType subtypes have a flat form here; any other value reaches the empty else
    // branch and composes nothing.
    when (dialogType) {
        is DialogType.NoConnectionAlertDialog -> {
            // The label is a string resource id taken from the dialog type, passed on as an id
            // together with the resources.
            NoConnectionFlatDialog(
                label = dialogType.primaryButtonLabel,
                onPrimaryButtonClicked = dialogType.onPrimaryButtonClicked,
                modifier = modifier,
            )
        }
        is DialogType.OrderLoadingErrorAlertDialog -> {
            OrderLoadingErrorFlatDialog(
                onPrimaryButtonClicked = dialogType.onPrimaryButtonClicked,
                modifier = modifier,
                onCloseClick = dialogType.onCloseClick,
            )
        }
        is DialogType.OrderNotFoundDialog -> {
            OrderNotFoundFlatDialog(
                onPrimaryButtonClicked = dialogType.onPrimaryButtonClicked,
                modifier = modifier,
            )
        }
        else -> {}
    }
}

@Composable
private fun NoConnectionFlatDialog(
    @StringRes label: Int,
    onPrimaryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // LocalContext is read inside a composable, so the resources follow the current configuration
    // on each recomposition.
    val resources = LocalContext.current.resources
    NoConnectionDialog(
        resources,
        DialogDisplayVariant.Flat(modifier),
        label,
        onPrimaryButtonClicked,
    )
}

@Composable
private fun OrderLoadingErrorFlatDialog(
    onPrimaryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onCloseClick: (() -> Unit)? = null,
) {
    val resources = LocalContext.current.resources
    OrderLoadingErrorDialog(
        resources,
        DialogDisplayVariant.Flat(modifier),
        onPrimaryButtonClicked,
        onCloseClick,
    )
}

@Composable
private fun OrderNotFoundFlatDialog(
    onPrimaryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val resources = LocalContext.current.resources

    OrderNotFoundErrorDialog(
        resources,
        DialogDisplayVariant.Flat(modifier),
        onPrimaryButtonClicked,
    )
}
