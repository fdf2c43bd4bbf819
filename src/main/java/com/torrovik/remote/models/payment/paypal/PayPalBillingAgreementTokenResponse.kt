/*
 * Token reply read by Gson: token id, nested plan, and a links list that may be null.
 */
package com.torrovik.remote.models.payment.paypal

import com.google.gson.annotations.SerializedName

data class PayPalBillingAgreementTokenResponse(
    @SerializedName("token_id")
    val tokenId: String,
    @SerializedName("links")
    val links: List<PayPalLink>?,
    @SerializedName("plan")
    val plan: PayPalBillingTokenPlan
)
