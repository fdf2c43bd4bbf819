/*
 * Submits the order only if the delivery-estimate fetch succeeds.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

internal suspend fun ReviewOrderViewModel.handleDeliveryEstimate() {
    val success = fetchThirdPartyDeliveryEstimateSucceed()
    if (success) {
        submitOrder()
    } else {
        // Clearing this flag also turns off the back-press blocker.
        checkOutInProgress.set(false)
        updateErrorMessage()
    }
}
