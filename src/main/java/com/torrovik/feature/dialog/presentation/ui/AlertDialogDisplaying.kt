/*
 * Shows one modal alert dialog, chosen by the latest value of the handler's
 * showAlertDialogStateFlow. Each DialogType case that has an alert form goes to a small private
 * wrapper. The wrapper reads resources from LocalContext, builds an Elevated display variant and
 * passes them to a configuration dialog. Close and cancel callbacks come either from the handler's
 * closeAlertDialog or from lambdas carried in the dialog state itself. None and the order dialog
 * types draw nothing here.
 */
package com.torrovik.feature.dialog.presentation.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.dialog.model.ButtonInfo
import com.torrovik.components.library.dialog.model.DialogDisplayVariant
import com.torrovik.components.library.dialog.model.DialogInfo
import com.torrovik.components.library.dialog.presentation.SliceAlertDialog
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.dialog.presentation.R
import com.torrovik.feature.dialog.presentation.configuration.CanNotFindAddressDialog
import com.torrovik.feature.dialog.presentation.configuration.ClearCartDialog
import com.torrovik.feature.dialog.presentation.configuration.NoConnectionDialog
import com.torrovik.feature.dialog.presentation.configuration.RewardWillBeRemovedDialog
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType

@Composable
fun AlertDialogDisplaying(alertDialogHandler: AlertDialogDisplayHandler) {
    // collectAsState reads the flow's current value on first composition, and every later emission
    // recomposes this function, swapping or removing the dialog.
    val showAlertDialogState by alertDialogHandler.showAlertDialogStateFlow.collectAsState()

    // Binding the delegated state to a local val lets each branch smart-cast it and read that
    // type's fields.
    when (val dialogState = showAlertDialogState) {
        is DialogType.NoConnectionAlertDialog -> {
            AlertDialogNoConnection(
                primaryButtonLabel = dialogState.primaryButtonLabel,
                onPrimaryButtonClicked = dialogState.onPrimaryButtonClicked,
                onCloseClick = alertDialogHandler::closeAlertDialog
            )
        }

        is DialogType.CanNotFindAddressAlertDialog -> {
            AlertDialogCanNotFindAddress(
                onEditAddressClicked = dialogState.onEditAddressClicked,
                onCloseClick = alertDialogHandler::closeAlertDialog
            )
        }

        is DialogType.ClearCartAlertDialog -> {
            // Clear cart gets no handler close callback, so whether the dialog goes away after a
            // tap depends on the lambdas the state carries.
            AlertDialogClearCart(
                shopName = dialogState.shopName,
                onClearCartClicked = dialogState.onClearCartClicked,
                onNoClicked = dialogState.onNoClicked
            )
        }

        is DialogType.RewardWillBeRemovedDialog -> {
            // Reward removal, like clear cart, closes only through the state's own lambdas.
            AlertDialogRewardWillBeRemoved(
                onPositiveButtonClicked = dialogState.onPositiveButtonClicked,
                onNegativeButtonClicked = dialogState.onNegativeButtonClicked
            )
        }

        // FailedLoginDialog and None are matched by value, not with is, so they are single
        // instances rather than types carrying data.
        DialogType.FailedLoginDialog -> {
            FailedLoginDialog(onCloseClick = alertDialogHandler::closeAlertDialog)
        }

        DialogType.None -> Unit

        // The order dialogs have only a flat form (FlatDialogDisplaying).
        is DialogType.OrderLoadingErrorAlertDialog, is DialogType.OrderNotFoundDialog -> Unit
    }
}

@Composable
fun FailedLoginDialog(onCloseClick: () -> Unit) {
    // The first four DialogInfo arguments are positional, so they must follow that constructor's
    // parameter order.
    SliceAlertDialog(
        dialogInfo = DialogInfo(
            false,
            stringResource(id = R.string.error_sign_in),
            stringResource(id = R.string.error_sign_in_description),
            null
        ),
        primaryButtonInfo = ButtonInfo(
            label = R.string.dialog_close_btn,
            onClick = onCloseClick
        ),
        dialogDisplayVariant = DialogDisplayVariant.Elevated(onCancel = onCloseClick),
        secondaryButtonInfo = null
    )
}

@Composable
private fun AlertDialogCanNotFindAddress(
    onEditAddressClicked: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Cancelling the elevated dialog calls the same handler close as the close action, while the
    // edit-address button uses the state's callback.
    CanNotFindAddressDialog(
        resources = LocalContext.current.resources,
        dialogDisplayVariant = DialogDisplayVariant.Elevated(onCancel = onCloseClick),
        onEditAddressClick = onEditAddressClicked
    )
}

@Composable
private fun AlertDialogClearCart(
    shopName: String,
    onClearCartClicked: () -> Unit,
    onNoClicked: () -> Unit
) {
    // Cancel and the No button share onNoClicked, so dismissing the dialog counts as declining to
    // clear the cart.
    ClearCartDialog(
        resources = LocalContext.current.resources,
        dialogDisplayVariant = DialogDisplayVariant.Elevated(onCancel = onNoClicked),
        shopName = shopName,
        onClearCartClick = onClearCartClicked,
        onNoClick = onNoClicked
    )
}

@Composable
private fun AlertDialogNoConnection(
    @StringRes primaryButtonLabel: Int,
    onPrimaryButtonClicked: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Cancel and the close action both use onCloseClick, while the primary button label and action
    // come from the dialog state.
    NoConnectionDialog(
        resources = LocalContext.current.resources,
        dialogDisplayVariant = DialogDisplayVariant.Elevated(onCancel = onCloseClick),
        label = primaryButtonLabel,
        onPrimaryButtonClick = onPrimaryButtonClicked,
        onCloseClick = onCloseClick
    )
}

@Composable
private fun AlertDialogRewardWillBeRemoved(
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit
) {
    // Cancelling is routed to the negative callback, so dismissing the dialog counts as the
    // negative choice.
    RewardWillBeRemovedDialog(
        resources = LocalContext.current.resources,
        dialogDisplayVariant = DialogDisplayVariant.Elevated(onCancel = onNegativeButtonClicked),
        onPositiveButtonClick = onPositiveButtonClicked,
        onNegativeButtonClick = onNegativeButtonClicked
    )
}

@Preview
@Composable
private fun FailedLoginDialogPreview() {
    // The preview wraps the dialog in SliceAppTheme so it is drawn with the app theme, and passes
    // a no-op close callback.
    SliceAppTheme {
        FailedLoginDialog(onCloseClick = {})
    }
}
