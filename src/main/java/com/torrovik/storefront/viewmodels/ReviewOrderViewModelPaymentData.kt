/*
 * Looks up payment data for a token through the payment provider manager; the token must not be
 * null.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.paymentprovider.PaymentData

internal suspend fun ReviewOrderViewModel.getPaymentData(token: String?): PaymentData? =
    paymentProviderManager.getPaymentData(token!!)
