/*
 * Holds a loyalty summary read from JSON by Gson, with every field nullable and defaulting to
 * null.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each constructor parameter has a default, so the class can be built without arguments.
 */
data class LoyaltySummaryV2 (
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("enrolled_at") val enrolledAt: Date? = null,
        @SerializedName("opted_out_at") val optedOutAt: Date? = null,
        @SerializedName("credits") val credits: List<CreditDetail>? = null,
        @SerializedName("reward") val reward: Reward? = null,
        @SerializedName("credits_expire_at") val creditsExpireAt : Date? = null
)
