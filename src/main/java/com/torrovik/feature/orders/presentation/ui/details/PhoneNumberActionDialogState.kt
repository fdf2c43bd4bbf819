/*
 * Models whether the phone dialog is hidden or shown, with Shown carrying the number to display.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Stable

@Stable
sealed interface PhoneNumberActionDialogState {
    data object Hidden : PhoneNumberActionDialogState

    data class Shown(val phoneNumber: String) : PhoneNumberActionDialogState
}
