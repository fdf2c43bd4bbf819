/*
 * Models the achievements screen as loading, a loaded list, an error or a guest view, each with a
 * filter flag.
 */
package com.torrovik.feature.loyalty.presentation.achievement.model

sealed class AchievementUIState(open val isFiltered: Boolean = false) {
    data class Loading(override val isFiltered: Boolean = false) : AchievementUIState()
    data class Success(
        override val isFiltered: Boolean = false,
        val achievements: List<AchievementUI> = listOf(),
        val gridBottomPaddingPx: Float = 0f
    ) : AchievementUIState()
    data class Error(override val isFiltered: Boolean = false) : AchievementUIState()
    /**
     * Guest does not override isFiltered, so it always reports the base default of false.
     */
    data class Guest(val isGoogleSignInEnabled: Boolean = false) : AchievementUIState()
}
