/*
 * Renders the shop home loyalty block by choosing a layout from the LoyaltyData variant the view
 * model supplies. The V1 path draws a bordered small loyalty card and passes its navigation
 * actions straight to emitNaviAction. The V2 path draws the available-rewards list and turns its
 * intents and item clicks into ShopHomeAction events or the view-all callback. Nothing here holds
 * state beyond remembered lambdas.
 */
package com.torrovik.feature.shophome.presentation.ui.components.loyalty

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.feedmodule.LoyaltySmallCard
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltyModuleData
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltySmallCardNaviAction
import com.torrovik.feature.shophome.presentation.ShopHomeAction
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel
import com.torrovik.feature.shoployalty.presentation.components.available.AvailableRewardIntent
import com.torrovik.feature.shoployalty.presentation.components.available.AvailableRewards
import com.torrovik.feature.shoployalty.presentation.components.available.AvailableRewardsState
import com.torrovik.feature.shoployalty.presentation.components.feed.FeedRewardItem
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI

@Composable
fun LoyaltySection(
    loyalty: ShopHomeContentViewModel.LoyaltyData,
    shopColor: Color,
    emitNaviAction: (LoyaltySmallCardNaviAction) -> Unit,
    onViewAllRewards: () -> Unit,
    onAction: (ShopHomeAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the V1 branch adds horizontal spacing20 padding; V2 receives the caller's modifier
    // unchanged.
    when (loyalty) {
        is ShopHomeContentViewModel.LoyaltyData.V1 -> {
            LoyaltySectionV1(
                modifier = modifier.padding(horizontal = SliceTheme.dimens.spacing20),
                data = loyalty.loyaltyModule,
                emitNaviAction = emitNaviAction
            )
        }

        is ShopHomeContentViewModel.LoyaltyData.V2 -> {
            LoyaltySectionV2(
                shopColor = shopColor,
                state = loyalty.state,
                onViewAllRewards = onViewAllRewards,
                onAction = onAction,
                modifier = modifier
            )
        }
    }
}

/**
 * Draws the legacy small card with its divider turned off, framed by a 2-step inset-coloured
 * border.
 */
@Composable
private fun LoyaltySectionV1(
    modifier: Modifier = Modifier,
    data: LoyaltyModuleData? = null,
    emitNaviAction: (LoyaltySmallCardNaviAction) -> Unit
) {
    // A null module draws nothing, so the section takes no space. The border is applied before the
    // clip with the same spacing8 rounded shape, so the stroke follows the clipped corners.
    data?.let { loyaltyData ->
        LoyaltySmallCard(
            loyaltyModule = loyaltyData,
            showDivider = false,
            modifier = modifier
                .border(
                    border = BorderStroke(
                        width = SliceTheme.dimens.spacing2,
                        color = SliceTheme.colors.surfaceInset
                    ),
                    shape = RoundedCornerShape(SliceTheme.dimens.spacing8)
                )
                .clip(RoundedCornerShape(SliceTheme.dimens.spacing8)),
            emitNaviAction = emitNaviAction
        )
    }
}

@Composable
private fun LoyaltySectionV2(
    shopColor: Color,
    state: AvailableRewardsState,
    onViewAllRewards: () -> Unit,
    onAction: (ShopHomeAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on both callbacks, so AvailableRewards gets the same handler across recompositions
    // until either callback changes.
    val onIntent: (AvailableRewardIntent) -> Unit = remember(onViewAllRewards, onAction) {
        {
            when (it) {
                // A retry goes through onAction as a view-model event.
                AvailableRewardIntent.OnRetry -> onAction(ShopHomeAction.OnRetryAvailableRewards)
                // Unlike retry, view-all calls the navigation callback directly and does not go
                // through onAction.
                AvailableRewardIntent.ViewAll -> onViewAllRewards()
            }
        }
    }

    // Each reward row remembers its own click lambda keyed on onAction and the item, which sends
    // OnViewReward with that item; rows are tinted with the shop colour.
    AvailableRewards(
        state = state,
        onIntent = onIntent,
        itemContent = { item: RewardItemUI ->
            val onClick: () -> Unit = remember(onAction, item) {
                { onAction(ShopHomeAction.OnViewReward(item)) }
            }
            FeedRewardItem(
                item = item,
                color = shopColor,
                onClick = onClick
            )
        },
        modifier = modifier
    )
}
