/*
 * Holds the text shown in an achievement's details, where progress may be absent.
 */
package com.torrovik.feature.loyalty.presentation.achievement.model

data class AchievementDetailsState(
    val name: String,
    val description: String,
    val progress: String?,
)
