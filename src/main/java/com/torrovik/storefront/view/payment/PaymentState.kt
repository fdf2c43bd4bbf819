/*
 * Holds the payment states; the only one is a 3DS confirmation with its payment id and data.
 */
package com.torrovik.storefront.view.payment

import com.google.gson.JsonElement

sealed interface PaymentState {
    data class ThreeDSPaymentConfirmation(val paymentId: String, val paymentData: JsonElement) : PaymentState
}
