/*
 * Request body carrying a billing agreement token, serialized by Gson as "token_id".
 */
package com.torrovik.remote.models.payment.paypal

import com.google.gson.annotations.SerializedName

data class PayPalBillingAgreementRequest(
    @SerializedName("token_id")
    val tokenId: String
)
