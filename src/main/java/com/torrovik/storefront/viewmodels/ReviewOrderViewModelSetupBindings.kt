package com.torrovik.storefront.viewmodels

/**
 * A function to determine whether or not we should attempt to submit based on the results following
 * the fetching of the third party delivery estimate.
 */
internal suspend fun ReviewOrderViewModel.submitOrderIfEstimated() {

    // Any result other than true aborts submission.
    when (fetchThirdPartyDeliveryEstimate()) {
        true -> submitOrder()
        else -> {
            // Clearing this also disables the back-press blocker.
            checkOutInProgress.set(false)
            updateErrorMessage()
        }
    }
}
