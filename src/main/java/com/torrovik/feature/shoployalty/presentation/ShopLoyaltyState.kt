/*
 * Models the loyalty screen's states as a sealed hierarchy of Success, Loading and Error, so a
 * `when` over ShopLoyaltyState can cover every case without an else branch. Each state carries a
 * color, so a shop color is available before any data has loaded.
 */
package com.torrovik.feature.shoployalty.presentation

import androidx.compose.ui.graphics.Color
import com.torrovik.feature.shoployalty.presentation.components.nextmilestone.MilestoneUI
import com.torrovik.feature.shoployalty.presentation.components.points.ShopLoyaltyProgressState
import com.torrovik.feature.shoployalty.presentation.components.points.YourPointsUI
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI

sealed interface ShopLoyaltyState {
    val color: Color

    data class Success(
        val shopId: Int,
        val shopName: String?,
        val shopLogo: String?,
        override val color: Color,
        val rewardsByMilestone: Map<MilestoneUI, List<RewardItemUI>>,
        val yourPoints: YourPointsUI,
        val shopLoyaltyProgressState: ShopLoyaltyProgressState,
    ) : ShopLoyaltyState {
        /**
         * True only for GuestUserProgressState and EarningPointsProgressState; any other progress
         * state, such as ShopNotPartOfLoyaltyProgressProgram, gives false.
         */
        val showLoyaltyProgress: Boolean
            get() = shopLoyaltyProgressState == ShopLoyaltyProgressState.GuestUserProgressState ||
                shopLoyaltyProgressState == ShopLoyaltyProgressState.EarningPointsProgressState
    }

    data class Loading(
        override val color: Color,
    ) : ShopLoyaltyState

    data class Error(
        override val color: Color,
    ) : ShopLoyaltyState
}
