/*
 * Shows a titled, horizontally scrolling strip of cart rewards. A single-line uppercased title
 * sits above a lazily composed row of reward cards. Each card is tinted with the shop color and
 * passes taps back to the caller. The title and the row share the same 20 horizontal inset, so the
 * first card lines up with the title text.
 */
package com.torrovik.storefront.view.cartv2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shoployalty.presentation.components.cart.CartRewardItem
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI
import com.torrovik.storefront.R

@Composable
fun CartRewardsSection(
    rewards: List<RewardItemUI>,
    shopColor: Color,
    onRewardClick: (RewardItemUI) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing20),
            text = stringResource(id = R.string.cart_rewards_title).uppercase(),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = TITLE_MAX_LINES,
            style = SliceTheme.typography.headline14,
        )
        // Padding set as contentPadding, not on the modifier, lets cards scroll through the inset
        // instead of being clipped at it.
        LazyRow(
            contentPadding = PaddingValues(
                horizontal = SliceTheme.dimens.spacing20,
            ),
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        ) {
            items(
                items = rewards,
                key = { it.id },
            ) { reward ->
                CartRewardItem(
                    item = reward,
                    color = shopColor,
                    onClick = { onRewardClick(reward) },
                )
            }
        }
    }
}

/**
 * Together with softWrap = false and Ellipsis, a long title is cut short on one line.
 */
private const val TITLE_MAX_LINES = 1

@Preview
@Composable
private fun CartRewardsSectionPreview() {
    SliceAppTheme {
        // With an empty list, the preview shows only the title and an empty row.
        CartRewardsSection(
            rewards = emptyList(),
            shopColor = Color.Red,
            onRewardClick = { },
        )
    }
}
