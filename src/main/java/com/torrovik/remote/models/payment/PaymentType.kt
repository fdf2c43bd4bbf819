/*
 * Payment method choices; Gson maps CARD to "card" and PAYPAL to "PayPal".
 */
package com.torrovik.remote.models.payment

import com.google.gson.annotations.SerializedName

enum class PaymentType {
    @SerializedName("card")
    CARD,
    @SerializedName("PayPal")
    PAYPAL
}
