/*
 * Gets payment data for a token from the view model's provider manager; a null token throws
 * NullPointerException.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.paymentprovider.PaymentData

private class OldReviewOrderViewModelPaymentDataFetch(
    private val viewModel: OldReviewOrderViewModel,
) {
    suspend fun run(token: String?): PaymentData? {
        return viewModel.paymentProviderManager.getPaymentData(token!!)
    }
}
