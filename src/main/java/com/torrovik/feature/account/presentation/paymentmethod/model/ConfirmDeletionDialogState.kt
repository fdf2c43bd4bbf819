/*
 * Pairs the payment method a deletion confirmation refers to with its button state.
 */
package com.torrovik.feature.account.presentation.paymentmethod.model

import com.torrovik.components.library.buttons.textbutton.ButtonState

data class ConfirmDeletionDialogState(
    val paymentMethodId: String,
    val buttonState: ButtonState
)
