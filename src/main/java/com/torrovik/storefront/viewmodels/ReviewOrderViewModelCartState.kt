/*
 * Fetches the third-party delivery estimate and ignores the value it returns.
 */
package com.torrovik.storefront.viewmodels

internal suspend fun ReviewOrderViewModel.fetchCartStateEstimate() {
    fetchThirdPartyDeliveryEstimate()
}
