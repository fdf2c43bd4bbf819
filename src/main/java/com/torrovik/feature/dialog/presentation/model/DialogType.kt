/*
 * Lists the dialogs the handler can show, with None meaning no dialog; each other variant carries
 * the callbacks, and sometimes text or a label, its dialog needs.
 */
package com.torrovik.feature.dialog.presentation.model

import androidx.annotation.StringRes
import com.torrovik.feature.dialog.presentation.R

/**
 * Variants holding lambdas compare equal only when their callbacks are the same function objects.
 */
sealed class DialogType {
    /**
     * None is the handler's initial and cleared state.
     */
    data object None : DialogType()

    data class OrderLoadingErrorAlertDialog(
        val onPrimaryButtonClicked: () -> Unit,
        val onCloseClick: (() -> Unit)? = null,
    ) : DialogType()

    /**
     * primaryButtonLabel takes a string resource id and defaults to the check-settings label.
     */
    data class NoConnectionAlertDialog(
        @StringRes val primaryButtonLabel: Int = R.string.dialog_no_internet_connection_check_settings_btn,
        val onPrimaryButtonClicked: () -> Unit,
    ) : DialogType()

    data object FailedLoginDialog : DialogType()

    /**
     * shopName is the only plain text any variant carries.
     */
    data class ClearCartAlertDialog(
        val shopName: String,
        val onClearCartClicked: () -> Unit,
        val onNoClicked: () -> Unit,
    ) : DialogType()

    data class CanNotFindAddressAlertDialog(val onEditAddressClicked: () -> Unit) : DialogType()

    data class OrderNotFoundDialog(val onPrimaryButtonClicked: () -> Unit) : DialogType()

    data class RewardWillBeRemovedDialog(
        val onPositiveButtonClicked: () -> Unit,
        val onNegativeButtonClicked: () -> Unit
    ) : DialogType()
}
