/*
 * Two screen actions for an achievement, each carrying its integer id.
 */
package com.torrovik.feature.loyalty.presentation.achievement.model

sealed interface UIAction {
    data class ScreenViewed(val id: Int) : UIAction
    data class LoadAchievement(val id: Int) : UIAction
}
