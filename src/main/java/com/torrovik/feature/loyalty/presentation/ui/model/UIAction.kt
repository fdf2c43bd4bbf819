/*
 * Defines every user event the loyalty UI can send as one closed type, so a `when` over it can
 * handle all cases without an else branch. Most events carry no data, while the terms, achievement
 * and filter events carry their argument.
 */
package com.torrovik.feature.loyalty.presentation.ui.model

import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUI

sealed interface UIAction {
    data object LoyaltyCardViewed : UIAction
    data object SignInWithEmailClicked : UIAction
    data object SignInWithGoogleClicked : UIAction
    data object RewardsInfoToolbarButtonTapped : UIAction
    data object RedeemRewardButtonTapped : UIAction
    data object LoyaltyCardClicked : UIAction
    data object MainRewardScreenViewed : UIAction
    data object AchievementModuleViewed : UIAction
    data class TermsOfUseClicked(val url: String) : UIAction
    data class OnAchievementClicked(val achievement: AchievementUI) : UIAction
    data object ReloadLoyalty : UIAction
    data object ReloadAchievements : UIAction
    data class ChangeFilterOption(val isFiltered: Boolean) : UIAction
}
