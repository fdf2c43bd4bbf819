/*
 * A suspending extension that only calls the view model's refreshLoyalty.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

internal suspend fun ReviewOrderViewModel.refreshLoyaltyStep() {
    refreshLoyalty()
}
