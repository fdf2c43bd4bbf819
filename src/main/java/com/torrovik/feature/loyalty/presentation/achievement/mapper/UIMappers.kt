/*
 * Turns a domain Achievement into the screens' presentation models: a list item and the Success
 * state of the details screen. Both are plain field copies, with requiredPoints becoming steps and
 * earnedPoints becoming completedSteps.
 */
package com.torrovik.feature.loyalty.presentation.achievement.mapper

import com.torrovik.feature.loyalty.domain.model.Achievement
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementBadgeDetailsIconState
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementDetailsState
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUI
import com.torrovik.feature.loyalty.presentation.achievement.model.DetailsUIState

// Name of the JVM class generated for this file.
const val ACHIEVEMENT_UI_MAPPERS = "com.torrovik.feature.loyalty.presentation.achievement.mapper.UIMappersKt"

/**
 * Builds the list-item model, with imageUrl renamed to image.
 */
fun Achievement.toAchievementUI() = AchievementUI(
    id = id,
    name = name,
    image = imageUrl,
    steps = requiredPoints,
    completedSteps = earnedPoints,
    earned = isEarned,
    badgeType = badgeType
)

/**
 * Splits the achievement into an icon part (image, point counts, earned flag) and a text part
 * whose progress is progressSummary; for example, requiredPoints 10 and earnedPoints 4 give steps
 * 10 and completedSteps 4.
 */
fun Achievement.toDetailsUIState() = DetailsUIState.Success(
    icon = AchievementBadgeDetailsIconState(
        image = imageUrl,
        steps = requiredPoints,
        completedSteps = earnedPoints,
        isEarned = isEarned
    ),
    details = AchievementDetailsState(
        name = name,
        description = description,
        progress = progressSummary
    )
)
