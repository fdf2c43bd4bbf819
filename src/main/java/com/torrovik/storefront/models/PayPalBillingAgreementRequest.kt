/*
 * Gson request body carrying a single token under the key token_id.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class PayPalBillingAgreementRequest(
    @SerializedName("token_id")
    val tokenId: String
)
