/*
 * Groups a list of credit details with one expires_at date, both null by default.
 */
package com.torrovik.remote.models.loyalty

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Credits(

        @SerializedName("details")
        val creditDetails: List<CreditDetail>? = null,

        @SerializedName("expires_at")
        val expiresAt: Date? = null
)
