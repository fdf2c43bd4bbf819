/*
 * Holds the order details plus the phone-number dialog state, which is hidden by default.
 */
package com.torrovik.feature.orders.presentation.ui.details

data class UiState(
    val phoneNumberActionDialogState: PhoneNumberActionDialogState = PhoneNumberActionDialogState.Hidden,
    val orderDetailsState: OrderDetailsState,
)
