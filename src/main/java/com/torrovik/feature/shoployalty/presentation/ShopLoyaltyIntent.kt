/*
 * Lists every action the shop loyalty screen can send as a sealed interface, so a when over it
 * must handle each case.
 */
package com.torrovik.feature.shoployalty.presentation

import android.app.Activity
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI

sealed interface ShopLoyaltyIntent {
    data class ViewReward(val reward: RewardItemUI) : ShopLoyaltyIntent
    data object BrowseMenu : ShopLoyaltyIntent
    data object ShowHowRewardsWork : ShopLoyaltyIntent
    data object HideHowRewardsWork : ShopLoyaltyIntent
    data object Retry : ShopLoyaltyIntent
    /**
     * These actions and the two below carry an Activity; the other intents carry no platform
     * object.
     */
    data class ContinueWithGoogle(val activity: Activity) : ShopLoyaltyIntent
    data class ContinueWithEmail(val activity: Activity) : ShopLoyaltyIntent
    data class ShowTermsOfUse(
        val activity: Activity,
        val url: String,
    ) : ShopLoyaltyIntent
    data class OpenInternetSettings(val activity: Activity) : ShopLoyaltyIntent
}
