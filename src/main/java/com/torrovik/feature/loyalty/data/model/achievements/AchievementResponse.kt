/*
 * One badge's display data from the loyalty feed, with an optional nested progress record that is
 * null when the payload omits it.
 */
package com.torrovik.feature.loyalty.data.model.achievements

import com.google.gson.annotations.SerializedName

/**
 * inProgressImage also accepts the key "image"; if both keys appear, Gson keeps whichever it reads
 * last.
 */
data class AchievementResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("displayName")
    val displayName: String = "",
    @SerializedName("earnedImage")
    val earnedImage: String?,
    @SerializedName("inProgressImage", alternate = ["image"])
    val inProgressImage: String?,
    @SerializedName("badgeType")
    val badgeType: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("steps")
    val steps: Int = 0,
    @SerializedName("progress")
    val progress: AchievementProgressResponse?
)
