/*
 * A plain class, not a data class, so its equality is by reference.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class PayPalPayerInfo(
    @SerializedName("email") val email: String,
    @SerializedName("payer_id") val payerId: String
)
