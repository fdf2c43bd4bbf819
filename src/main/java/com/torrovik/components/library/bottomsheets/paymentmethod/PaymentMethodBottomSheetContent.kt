/*
 * Shows a bottom sheet where the user picks one payment method from a list and confirms it with a
 * full-width button. The public composable keeps the chosen item and the button state in
 * remembered state. Tapping a row updates both, and the button hands the selection to the caller's
 * callback. A trailing row runs the optional add callback, and the private helper only styles the
 * confirm button.
 */
package com.torrovik.components.library.bottomsheets.paymentmethod

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.R
import com.torrovik.components.library.bottomsheets.BaseBottomSheetContent
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun <T : PaymentMethod> PaymentMethodBottomSheetContent(
    title: String,
    paymentMethods: List<T>,
    buttonLabel: String,
    isInverse: Boolean = false,
    actionIcon: ActionIcon? = null,
    addPaymentMethod: (() -> Unit)? = null,
    onPaymentMethodSelected: ((T) -> Unit)? = null
) {
    // isInverse switches the sheet background here and is passed to each row so the rows match the
    // sheet's colours.
    val backgroundColor =
        if (isInverse) SliceTheme.colors.backgroundInverse else SliceTheme.colors.background
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .padding(
                top = SliceTheme.dimens.spacing8,
                bottom = SliceTheme.dimens.spacing12
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BaseBottomSheetContent(
            modifier = Modifier
                .padding(horizontal = SliceTheme.dimens.spacing12),
            actionIcon = actionIcon,
            contentTitle = title
        )

        // Preselects the first method, or null for an empty list. remember has no key, so if a new
        // paymentMethods list arrives later the old selection is kept and may match no row.
        var selectedMethod by remember { mutableStateOf<T?>(paymentMethods.firstOrNull()) }
        // Computed once: an empty list starts Disabled, and selecting an item switches it back to
        // Default.
        var buttonState by remember { mutableStateOf(if (selectedMethod == null) ButtonState.Disabled else ButtonState.Default) }

        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // isSelected compares with ==, so two equal items in the list would both show as
            // selected.
            items(paymentMethods) { item ->
                PaymentMethodItemContent(
                    paymentMethod = item,
                    isSelected = selectedMethod == item,
                    isInverse = isInverse,
                    onItemSelected = {
                        selectedMethod = item
                        buttonState = ButtonState.Default
                    }
                )
            }

            // The add row is rendered after the methods even when addPaymentMethod is null, and
            // then tapping it does nothing.
            item {
                AddPaymentMethodItemContent(
                    title = stringResource(
                        id = R.string.acl_add_payment_method
                    ),
                    isInverse = isInverse,
                    onClick = { addPaymentMethod?.invoke() }
                )
            }
        }

        // The click copies the delegated selectedMethod into a local val, because Kotlin cannot
        // smart cast a delegated var to non-null.
        PaymentMethodSelectedButton(
            label = buttonLabel,
            state = buttonState,
            onClick = {
                val method = selectedMethod
                if (method != null && onPaymentMethodSelected != null) {
                    // Pressing the button again resends the same selection, since nothing here
                    // clears selectedMethod or disables the button after a successful call.
                    onPaymentMethodSelected.invoke(method)
                } else {
                    // Reached when nothing is selected or no callback was given; the remembered
                    // state keeps the button Disabled until an item is selected.
                    buttonState = ButtonState.Disabled
                }
            },
        )
    }
}

/**
 * The caller owns the state value, so this helper cannot enable or disable itself.
 */
@Composable
private fun PaymentMethodSelectedButton(
    label: String,
    state: ButtonState,
    onClick: () -> Unit
) {
    // fillMaxWidth comes before the paddings, so the horizontal inset is taken out of the full
    // width instead of being added to it.
    SliceTextButton(
        text = label,
        state = state,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SliceTheme.dimens.spacing20)
            .padding(horizontal = SliceTheme.dimens.spacing12),
        size = ButtonSize.Default,
        style = ButtonStyle.PrimarySlice,
        onClick = onClick
    )
}
