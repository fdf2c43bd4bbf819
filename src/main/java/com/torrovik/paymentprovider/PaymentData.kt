/*
 * Gateway-tagged payment token; each subclass forwards its constructor token to the shared token
 * property.
 */
package com.torrovik.paymentprovider

sealed class PaymentData(val token: String) {
    data class StripePaymentData(private val paymentToken: String) : PaymentData(paymentToken)
    data class AdyenPaymentData(private val paymentToken: String) : PaymentData(paymentToken)
}
