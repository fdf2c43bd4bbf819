/*
 * Holds one milestone decoded from JSON: its tier_order position, required points and the list of
 * RewardItemResponse entries it carries.
 */
package com.torrovik.feature.shoployalty.data.model.program

import com.google.gson.annotations.SerializedName

data class ProgramMilestoneResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("tier_order") val tierOrder: Int,
    @SerializedName("name") val name: String,
    @SerializedName("points_required") val pointsRequired: Int,
    @SerializedName("rewards") val rewards: List<RewardItemResponse>,
)
