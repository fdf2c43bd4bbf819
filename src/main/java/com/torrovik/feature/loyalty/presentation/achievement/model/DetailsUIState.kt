/*
 * Models the achievement details screen as loading, an error, or a loaded icon with its text.
 */
package com.torrovik.feature.loyalty.presentation.achievement.model

sealed interface DetailsUIState {
    data object Loading : DetailsUIState
    data object Error : DetailsUIState
    data class Success(
        val icon: AchievementBadgeDetailsIconState,
        val details: AchievementDetailsState,
    ) : DetailsUIState
}
