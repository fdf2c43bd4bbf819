/*
 * Shows a contact dialog for a phone number, driven by PhoneNumberActionDialogState. The public
 * composable animates the dialog in while the state is Shown and out once it changes, and keeps
 * the number in remembered state. The private overload draws the AlertDialog and reports each
 * choice through one onAction callback as Text, Call or Close. Choosing an action does not hide
 * the dialog here; the caller must change the state.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.rippleClickable
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

@Composable
internal fun PhoneNumberActionDialog(state: PhoneNumberActionDialogState, onAction: (PhoneNumberDialogAction) -> Unit) {
    // Keeps the last shown number so the dialog still has text while it animates out.
    val phoneNumberState = remember { mutableStateOf("") }
    // Visibility follows the state alone, so both entry and exit animate when the caller swaps
    // Hidden and Shown.
    AnimatedVisibility(visible = state is PhoneNumberActionDialogState.Shown) {
        // During the exit animation the state is already Hidden, so this branch is skipped and the
        // stored value stays as it was.
        if (state is PhoneNumberActionDialogState.Shown) {
            phoneNumberState.value = state.phoneNumber
        }
        // Content composes only once the state has been Shown, so the initial empty value is never
        // displayed.
        PhoneNumberActionDialog(phoneNumberState.value, onAction)
    }
}

/**
 * Takes the number directly, which lets the preview render it without a state object.
 */
@Composable
private fun PhoneNumberActionDialog(phoneNumber: String, onAction: (PhoneNumberDialogAction) -> Unit) {
    // Back press, outside tap and Cancel all map to Close. The confirm slot is empty, so the only
    // other actions come from the two rows below.
    AlertDialog(
        modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing32),
        onDismissRequest = {
            onAction(PhoneNumberDialogAction.Close)
        },
        confirmButton = {},
        dismissButton = {
            TextButton(
                onClick = {
                    onAction(PhoneNumberDialogAction.Close)
                },
            ) {
                Text(text = stringResource(id = R.string.cancel))
            }
        },
        title = {
            Text(
                text = stringResource(id = R.string.contact_information_for_support_prompt),
                textAlign = TextAlign.Center,
                color = SliceTheme.colors.content,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        text = {
            Column {
                // Padding follows the click modifier, so the vertical spacing falls inside the
                // clickable area.
                Text(
                    modifier = Modifier
                        .rippleClickable {
                            onAction(PhoneNumberDialogAction.Text(phoneNumber))
                        }
                        .padding(vertical = SliceTheme.dimens.spacing8),
                    color = SliceTheme.colors.content,
                    text = stringResource(
                        id = R.string.contact_driver_format_message,
                        phoneNumber,
                    ),
                    style = MaterialTheme.typography.subtitle1,
                )

                Text(
                    modifier = Modifier
                        .rippleClickable {
                            // Same layout as the message row, but it emits Call instead of Text.
                            onAction(PhoneNumberDialogAction.Call(phoneNumber))
                        }
                        .padding(vertical = SliceTheme.dimens.spacing8),
                    color = SliceTheme.colors.content,
                    text = stringResource(
                        id = R.string.contact_driver_format_call,
                        phoneNumber,
                    ),
                    style = MaterialTheme.typography.subtitle1,
                )
            }
        },
    )
}

/**
 * Previews the private overload with a sample number and skips the state and animation.
 */
@Preview
@Composable
private fun PhoneNumberActionDialogPreview() {
    OrdersTheme {
        PhoneNumberActionDialog("(555) 555-0123", onAction = {})
    }
}
