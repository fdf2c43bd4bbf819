/*
 * Suspend contract for turning a token into payment data, finding the payment provider and getting
 * Google Pay tokenisation parameters.
 */
package com.torrovik.paymentprovider.manager

import com.torrovik.paymentprovider.PaymentData
import com.torrovik.paymentprovider.PaymentProvider

interface PaymentProviderManager {

    suspend fun getPaymentData(token: String): PaymentData?

    suspend fun getPaymentProvider(): PaymentProvider

    suspend fun getGooglePayTokenisationParameters(): Map<String, String>
}
