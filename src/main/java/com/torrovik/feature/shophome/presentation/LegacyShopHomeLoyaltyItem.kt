/*
 * Renders the loyalty section as a lazy list item, taking the loyalty data and the account
 * background color from the success state. Navigation actions from the small card are split: the
 * redeem request goes to onRedeemReward and every other action goes to onLoyaltyAction. The
 * view-all and generic screen callbacks pass straight through to LoyaltySection.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltySmallCardNaviAction
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.loyalty.LoyaltySection

internal class LegacyShopHomeLoyaltyItem(
    private val uiState: ShopHomeUIState.Success,
    private val onRedeemReward: () -> Unit,
    private val onLoyaltyAction: (LoyaltySmallCardNaviAction) -> Unit,
    private val onViewAllRewards: () -> Unit,
    private val onAction: (ShopHomeAction) -> Unit,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing24)
        val loyalty = uiState.loyalty
        val accountBackgroundColor = uiState.accountToolbarUIModel.accountBackgroundColor
        // Remembered on both callbacks, so LoyaltySection gets a stable lambda across
        // recompositions. The equality check against OpenRedeemScreen is the only path that
        // bypasses onLoyaltyAction.
        val onNaviAction = remember(onRedeemReward, onLoyaltyAction) {
            { action: LoyaltySmallCardNaviAction ->
                if (action == LoyaltySmallCardNaviAction.OpenRedeemScreen) {
                    onRedeemReward()
                } else {
                    onLoyaltyAction(action)
                }
            }
        }
        LoyaltySection(
            loyalty = loyalty,
            accountBackgroundColor = accountBackgroundColor,
            onNaviAction = onNaviAction,
            onViewAllRewards = onViewAllRewards,
            onAction = onAction,
            modifier = modifier,
        )
    }
}
