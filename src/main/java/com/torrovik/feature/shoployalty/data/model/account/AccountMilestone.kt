/*
 * Holds one milestone entry that Gson maps from JSON, matching snake_case keys such as
 * points_required to camelCase properties.
 */
package com.torrovik.feature.shoployalty.data.model.account

import com.google.gson.annotations.SerializedName

data class AccountMilestone(
    @SerializedName("id") val id: String,
    @SerializedName("tier_order") val tierOrder: Int,
    @SerializedName("name") val name: String,
    @SerializedName("points_required") val pointsRequired: Int,
    @SerializedName("is_reached") val isReached: Boolean
)
