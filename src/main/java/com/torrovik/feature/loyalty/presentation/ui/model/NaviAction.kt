/*
 * Lists the navigation targets the loyalty UI can request. None means no navigation, and the web
 * page and achievement sheet cases carry their data.
 */
package com.torrovik.feature.loyalty.presentation.ui.model

sealed class NaviAction {
    data object None : NaviAction()
    data class LaunchWebPage(
        val url: String,
        val pageTitle: String
    ) : NaviAction()

    data object LaunchSignInWithGoogle : NaviAction()
    data object LaunchSignInWithEmail : NaviAction()
    data class AchievementDetailSheet(
        val achievementId: Int
    ) : NaviAction()

    data object RedeemRewardSheet : NaviAction()
}
