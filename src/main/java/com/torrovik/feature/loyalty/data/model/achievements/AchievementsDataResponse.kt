/*
 * Wraps the achievement list that the response holds under the JSON key "data".
 */
package com.torrovik.feature.loyalty.data.model.achievements

import com.google.gson.annotations.SerializedName

data class AchievementsDataResponse(
    @SerializedName("data")
    val achievementsResponse: List<AchievementResponse>
)
