/*
 * Holds a Gson-parsed loyalty summary whose snake_case JSON keys map to nullable fields, each left
 * null when its key is absent.
 */
package com.torrovik.remote.models.loyalty

import com.google.gson.annotations.SerializedName
import java.util.Date

data class LoyaltySummaryV1(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("enrolled_at") val enrolledAt: Date? = null,
    @SerializedName("opted_out_at") val optedOutAt: Date? = null,
    @SerializedName("credits") val credits: Credits? = null,
    @SerializedName("reward") val reward: Reward? = null
)
