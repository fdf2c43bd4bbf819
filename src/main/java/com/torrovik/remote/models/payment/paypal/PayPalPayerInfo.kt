/*
 * Payer details read by Gson from the "email" and "payer_id" JSON fields.
 */
package com.torrovik.remote.models.payment.paypal

import com.google.gson.annotations.SerializedName

class PayPalPayerInfo(
    @SerializedName("email")
    val email: String,
    @SerializedName("payer_id")
    val payerId: String
)
