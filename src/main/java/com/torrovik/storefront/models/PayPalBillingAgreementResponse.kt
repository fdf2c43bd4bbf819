/*
 * Gson-parsed billing agreement: the JSON id becomes billingAgreementId, alongside the payer
 * object.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class PayPalBillingAgreementResponse(
    @SerializedName("id")
    val billingAgreementId: String,

    @SerializedName("payer")
    val payer: PayPalPayer
)
