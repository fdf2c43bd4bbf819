/*
 * Holds a Gson-parsed loyalty summary; each field stays null when its JSON key is absent.
 */
package com.torrovik.remote.models.loyalty

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Unlike LoyaltySummaryV1, credits parses as a list and credits_expire_at is added.
 */
data class LoyaltySummaryV2(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("enrolled_at") val enrolledAt: Date? = null,
    @SerializedName("opted_out_at") val optedOutAt: Date? = null,
    @SerializedName("credits") val credits: List<CreditDetail>? = null,
    @SerializedName("reward") val reward: Reward? = null,
    @SerializedName("credits_expire_at") val creditsExpireAt: Date? = null
)
