/*
 * Immutable value carrying the single return URL string for payment.
 */
package com.torrovik.feature.cartv2.domain.model

data class PaymentOptions(
    val returnUrl: String
)
