/*
 * Top-level program payload decoded by Gson: a shop's loyalty flag, points rate, optional color
 * and ProgramMilestoneResponse list, each milestone nesting its rewards.
 */
package com.torrovik.feature.shoployalty.data.model.program

import com.google.gson.annotations.SerializedName

data class ProgramResponse(
    @SerializedName("shop_uuid") val shopUuid: String,
    @SerializedName("is_loyalty_enabled") val isLoyaltyEnabled: Boolean,
    @SerializedName("points_per_dollar") val pointsPerDollar: Int,
    @SerializedName("shop_color") val shopColor: String?,
    @SerializedName("milestones") val milestones: List<ProgramMilestoneResponse>,
)
