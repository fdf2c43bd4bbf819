/*
 * Renders the loyalty section as a single lazy-list item, using the loyalty state and the account
 * toolbar's background color from the same success state. Each kind of interaction has its own
 * callback: redeeming, other card navigation, viewing all rewards, and general shop actions.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltySmallCardNaviAction
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.loyalty.LoyaltySection

/**
 * The four callbacks are separate so the host can handle each kind of loyalty interaction
 * differently.
 */
class LoyaltyItemContent(
    private val uiState: ShopHomeUIState.Success,
    private val onRedeemReward: () -> Unit,
    private val onLoyaltyAction: (LoyaltySmallCardNaviAction) -> Unit,
    private val onViewAllRewards: () -> Unit,
    private val onAction: (ShopHomeAction) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        LoyaltySection(
            loyaltyState = uiState.loyalty,
            accountBackgroundColor = uiState.accountToolbarUIModel.accountBackgroundColor,
            // The redeem screen is opened through its own callback; every other action is forwarded.
            onLoyaltyAction = { action ->
                if (action == LoyaltySmallCardNaviAction.OpenRedeemScreen) onRedeemReward()
                else {
                    // OpenRedeemScreen never reaches this callback, so a handler passed here will
                    // not see it.
                    onLoyaltyAction(action)
                }
            },
            onViewAllRewards = onViewAllRewards,
            onAction = onAction,
            modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing24)
        )
    }
}
