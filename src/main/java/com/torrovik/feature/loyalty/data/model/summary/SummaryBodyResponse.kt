/*
 * Holds the loyalty summary body: enrollment and opt-out dates, the credit list, an optional
 * reward and when credits expire, all mapped from JSON by Gson.
 */
package com.torrovik.feature.loyalty.data.model.summary

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The uuid is the only required field.
 */
data class SummaryBodyResponse(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("enrolled_at")
    val enrolledAt: Date? = null,

    @SerializedName("opted_out_at")
    val optedOutAt: Date? = null,
    @SerializedName("credits")

    val credits: List<CreditResponse> = emptyList(),

    @SerializedName("reward")
    val reward: RewardResponse? = null,

    @SerializedName("credits_expire_at")
    val creditsExpireAt: Date? = null

)
