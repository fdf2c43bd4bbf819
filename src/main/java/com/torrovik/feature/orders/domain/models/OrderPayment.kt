/*
 * Carries how an order was paid, with optional type and card digits.
 */
package com.torrovik.feature.orders.domain.models

/**
 * If smartPaymentType is omitted, it defaults to NONE.
 */
data class OrderPayment(
    val paymentType: String?,
    val lastFour: String?,
    val smartPaymentType: SmartPaymentType = SmartPaymentType.NONE
)
