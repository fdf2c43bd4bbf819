/*
 * Displays an error alert with the save-failed string on the view model's activity; addAddress
 * runs it on main after a failed save.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.storefront.R

internal class OldReviewOrderViewModelSaveAddressFailedAction(
    private val viewModel: OldReviewOrderViewModel,
) {
    fun run() {
        AlertReceiverActions.displayError(
            viewModel.activity,
            R.string.error_save_address_failed,
        )
    }
}
