/*
 * Shows a modal dialog that asks the user to confirm deleting a payment method.
 * ConfirmDeletionDialog requires a non-null state and stacks the centered title and message above
 * two full-width buttons. Confirm passes the state's paymentMethodId to onConfirmDelete, while
 * cancel and platform dismiss requests both call onDismissDialog. The state's buttonState drives
 * the confirm button directly and decides whether cancel is enabled.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.paymentmethod.model.ConfirmDeletionDialogState

@Composable
fun ConfirmDeletionDialog(
    state: ConfirmDeletionDialogState?,
    onConfirmDelete: (String) -> Unit,
    onDismissDialog: () -> Unit,
) {
    // A null state throws IllegalArgumentException here, so callers must compose this dialog only
    // while a state exists, not pass null to mean hidden.
    requireNotNull(state)
    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Column(
            modifier = Modifier
                .width(SliceTheme.dimens.alertDialogSize.width)
                .background(
                    color = SliceTheme.colors.background,
                    shape = RoundedCornerShape(SliceTheme.dimens.alertDialogSize.cornerRadius)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and message come before the buttons because the column arranges its children
            // from the top.
            DialogTitleAndText()
            DialogButtons(onConfirmDelete, state, onDismissDialog)
        }
    }
}

/**
 * Both buttons read the same state, so one buttonState value keeps confirm and cancel in step.
 */
@Composable
private fun DialogButtons(
    onConfirmDelete: (String) -> Unit,
    state: ConfirmDeletionDialogState,
    onDismissDialog: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .padding(top = SliceTheme.dimens.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The confirm button shows buttonState unchanged, and its click reads paymentMethodId from
        // the state captured at the last recomposition.
        SliceTextButton(
            text = stringResource(R.string.payment_method_dialog_confirm),
            state = state.buttonState,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onConfirmDelete(state.paymentMethodId)
            }
        )
        // Only Processing disables cancel; every other value, Disabled included, gives Default, so
        // a disabled confirm still leaves cancel usable.
        SliceTextButton(
            text = stringResource(R.string.payment_method_dialog_cancel),
            state = if (state.buttonState == ButtonState.Processing)
                ButtonState.Disabled
            else
                ButtonState.Default,
            style = ButtonStyle.Tertiary,
            size = ButtonSize.Default,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = SliceTheme.dimens.spacing8,
                    bottom = SliceTheme.dimens.spacing16
                ),
            onClick = onDismissDialog
        )
    }
}

/**
 * As a ColumnScope extension it can only be called inside a Column, which stacks its two texts
 * vertically.
 */
@Composable
private fun ColumnScope.DialogTitleAndText() {
    Text(
        text = stringResource(R.string.payment_method_dialog_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .padding(top = SliceTheme.dimens.spacing16),
        color = SliceTheme.colors.content,
        textAlign = TextAlign.Center,
        style = SliceTheme.typography.itemLabel17
    )

    // Smaller top padding and the subtler color set the message apart from the title above it.
    Text(
        text = stringResource(R.string.payment_method_dialog_message),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .padding(top = SliceTheme.dimens.spacing8),
        color = SliceTheme.colors.contentSubtle,
        textAlign = TextAlign.Center,
        style = SliceTheme.typography.body15
    )
}
