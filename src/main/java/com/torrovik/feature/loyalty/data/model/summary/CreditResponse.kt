/*
 * Holds one loyalty credit read from JSON, with Gson mapping each snake_case key to its Kotlin
 * property through @SerializedName.
 */
package com.torrovik.feature.loyalty.data.model.summary

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id and state are required; earning, owner and voiding details stay null when the payload
 * leaves them out.
 */
data class CreditResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("state")
    val state: String,

    @SerializedName("earned_at")
    val earnedAt: Date? = null,

    @SerializedName("user_uuid")
    val userUuid: String? = null,

    @SerializedName("earning_order_uuid")
    val earningOrderUuid: String? = null,

    @SerializedName("credited_reason")
    val creditedReason: String? = null,

    @SerializedName("voided_at")
    val voidedAt: Date? = null,

    @SerializedName("voided_reason")
    val voidedReason: String? = null

)
