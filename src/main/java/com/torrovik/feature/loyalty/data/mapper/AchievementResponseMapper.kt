/*
 * Converts one badge response into a domain Achievement.
 */
package com.torrovik.feature.loyalty.data.mapper

import com.torrovik.feature.loyalty.data.model.achievements.AchievementResponse
import com.torrovik.feature.loyalty.domain.model.Achievement

internal object AchievementResponseMapper {

    /**
     * Missing progress means unearned, 0 earned points, a null summary and the in-progress image;
     * for example, steps 5 with null progress gives 0 of 5.
     */
    fun AchievementResponse.toAchievement() = Achievement(
        id = id,
        name = displayName,
        imageUrl = if (progress != null && progress.earned) earnedImage else inProgressImage,
        description = desc,
        requiredPoints = steps,
        badgeType = badgeType,
        earnedPoints = progress?.completedSteps ?: 0,
        progressSummary = progress?.progressSummary,
        isEarned = progress?.earned ?: false,
    )
}
