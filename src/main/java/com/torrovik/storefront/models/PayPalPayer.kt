/*
 * A payer whose payer_info JSON object maps into PayPalPayerInfo.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class PayPalPayer(
    @SerializedName("payer_info") val payerInfo: PayPalPayerInfo
)
