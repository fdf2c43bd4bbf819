/*
 * Holds a loyalty reward read from JSON by Gson, with keys taken from the @SerializedName names.
 */
package com.torrovik.feature.loyalty.data.model.summary

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Both dates are non-null; only creditedReason is optional.
 */
data class RewardResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("state")
    val state: String,

    @SerializedName("created_at")
    val createdAt: Date,

    @SerializedName("expires_at")
    val expiresAt: Date,

    @SerializedName("credited_reason")
    val creditedReason: String? = null

)
