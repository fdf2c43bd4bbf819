/*
 * Payer wrapper; Gson reads the nested "payer_info" object into payerInfo.
 */
package com.torrovik.remote.models.payment.paypal

import com.google.gson.annotations.SerializedName

data class PayPalPayer(
    @SerializedName("payer_info")
    val payerInfo: PayPalPayerInfo
)
