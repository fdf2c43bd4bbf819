/*
 * Maps a gateway name to a known payment gateway, ignoring case. A null or unknown name such as
 * "paypal" falls back to STRIPE.
 */
package com.torrovik.shared.paymentprovider.domain

enum class PaymentGateway(val type: String) {
    STRIPE("stripe"),
    ADYEN("adyen");

    companion object {
        fun getPaymentGatewayFromString(value: String?): PaymentGateway {
            return entries.firstOrNull { it.type == value?.lowercase() } ?: STRIPE
        }
    }
}
