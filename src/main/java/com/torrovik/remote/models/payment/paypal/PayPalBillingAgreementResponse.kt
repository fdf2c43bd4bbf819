/*
 * Billing agreement reply: Gson reads "id" into billingAgreementId and the nested "payer" object.
 */
package com.torrovik.remote.models.payment.paypal

import com.google.gson.annotations.SerializedName

data class PayPalBillingAgreementResponse(
    @SerializedName("id")
    val billingAgreementId: String,
    @SerializedName("payer")
    val payer: PayPalPayer
)
