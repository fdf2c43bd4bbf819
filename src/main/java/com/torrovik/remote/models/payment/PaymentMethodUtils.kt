/*
 * Maps a payment method, or null, to a short analytics label.
 */
package com.torrovik.remote.models.payment

import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod

fun PaymentMethod?.toAnalyticsEvent(): String {
    // The first matching branch wins, so PayPal is tested before the broader credit case.
    return when (this) {
        is PayPalPaymentMethod -> "paypal"
        is CashPaymentMethod -> "cash"
        is GooglePayPaymentMethod -> "google_pay"
        is CreditPaymentMethod -> "credit"
        else -> {
            // Any other subtype yields its toString, and null yields "error".
            this?.toString() ?: "error"
        }
    }
}
