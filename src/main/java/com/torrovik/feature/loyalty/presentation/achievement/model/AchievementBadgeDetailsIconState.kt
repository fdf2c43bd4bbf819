/*
 * Holds the image, step counts and earned flag for an achievement's details icon.
 */
package com.torrovik.feature.loyalty.presentation.achievement.model

data class AchievementBadgeDetailsIconState(
    val image: String?,
    val steps: Int,
    val completedSteps: Int,
    val isEarned: Boolean,
)
