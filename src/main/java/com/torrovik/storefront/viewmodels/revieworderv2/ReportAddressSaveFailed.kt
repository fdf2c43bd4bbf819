/*
 * Shows the save-address failure message as an error alert on the view model's activity.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.storefront.R

internal fun ReviewOrderViewModel.reportAddressSaveFailed() {
    AlertReceiverActions.displayError(activity, R.string.error_save_address_failed)
}
