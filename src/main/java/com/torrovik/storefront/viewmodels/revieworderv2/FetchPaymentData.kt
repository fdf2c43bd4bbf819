/*
 * Gets the payment data for a token from the view model's payment provider manager.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.paymentprovider.PaymentData

internal suspend fun ReviewOrderViewModel.fetchPaymentData(paymentToken: String?): PaymentData? {
    return paymentProviderManager.getPaymentData(paymentToken!!)
}
