/*
 * One user's progress on one badge, parsed by Gson from camelCase keys.
 */
package com.torrovik.feature.loyalty.data.model.achievements

import com.google.gson.annotations.SerializedName

/**
 * This class has no no-argument constructor, so Gson builds it without calling this constructor
 * and the defaults never run; missing fields get JVM zero values.
 */
data class AchievementProgressResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("badgeId")
    val badgeId: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("earned")
    val earned: Boolean = false,
    @SerializedName("completedSteps")
    val completedSteps: Int = 0,
    @SerializedName("progressSummary")
    val progressSummary: String
)
