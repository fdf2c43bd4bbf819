/*
 * Shows the save-address-failed error through the alert receiver, using the view model's activity.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.storefront.R

internal fun ReviewOrderViewModel.onSaveAddressFailed() {
    AlertReceiverActions.displayError(activity, R.string.error_save_address_failed)
}
