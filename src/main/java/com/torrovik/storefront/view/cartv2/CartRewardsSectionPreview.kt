package com.torrovik.storefront.view.cartv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUIPreviewProvider

/**
 * Previews every provider sample reward plus the garlic knots item, in red, with a reward click
 * callback that does nothing.
 */
private val CartRewardsSectionPreview: @Composable () -> Unit = {
    val modifier = Modifier
        .background(SliceTheme.colors.surface)
        .padding(
            vertical = SliceTheme.dimens.spacing16
        )
    val rewardItems = RewardItemUIPreviewProvider().values.toList() + RewardItemUIPreviewProvider.garlicKnots
    CartRewardsSection(rewards = rewardItems, shopColor = Color.Red, onRewardClick = {}, modifier = modifier)
}
