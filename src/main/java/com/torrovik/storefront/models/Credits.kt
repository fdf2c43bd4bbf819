/*
 * Gson model holding a list of credit details and one shared expiry date.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Credits(
        @SerializedName("details") val creditDetails: List<CreditDetail>? = null,
        @SerializedName("expires_at") val expiresAt: Date? = null
)
