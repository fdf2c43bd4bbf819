/*
 * Draws one reward as a fixed-width card for the cart, with a title and a one-line subtitle on the
 * left, a points label, and a trailing icon. CartRewardItem builds the card frame and row, and
 * hands the trailing icon to Redeem or Locked according to the item. The color argument reaches
 * only PointsLabel. The whole card takes onClick through noRippleClickable, so a tap shows no
 * ripple.
 */
package com.torrovik.feature.shoployalty.presentation.components.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shoployalty.presentation.R
import com.torrovik.feature.shoployalty.presentation.components.points.PointsLabel
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardSubtitle
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardTitle
import com.torrovik.feature.shoployalty.presentation.components.reward.rewardAlpha

/**
 * A single subtitle line keeps long subtitles from making the card taller.
 */
private const val SUBTITLE_MAX_LINES = 1
/**
 * The card width is fixed, so the text column gets what is left after the points label and icon.
 */
private val rewardItemWidth = 232.dp

@Composable
fun CartRewardItem(
    item: RewardItemUI,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape serves both clip and border, so the background and the outline follow the same
    // edge.
    val shape = SliceBorders.loyaltyCardBorderShape()
    // IntrinsicSize.Max makes the row as tall as its tallest child. Clip comes before border and
    // background so both keep to the shape. Padding is applied last, so it insets only the content
    // while the click area spans the whole card.
    Row(
        modifier = modifier
            .width(rewardItemWidth)
            .height(IntrinsicSize.Max)
            .clip(shape)
            .border(
                width = SliceTheme.dimens.divider,
                color = SliceTheme.colors.divider,
                shape = shape,
            )
            .background(SliceTheme.colors.surfaceWhite)
            .noRippleClickable(onClick)
            .rewardAlpha(item)
            .padding(
                horizontal = SliceTheme.dimens.spacing12,
                vertical = SliceTheme.dimens.spacing8,
            ),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this column the width left after the points label and icon are
        // measured, so long text is limited here instead of pushing the icon out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RewardTitle(false, item.title)
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing2))
            RewardSubtitle(false, item.subtitle, maxLines = SUBTITLE_MAX_LINES)
        }
        // Points are shown through toString() with no formatting, so 1500 appears as "1500".
        PointsLabel(
            color = color,
            pointsText = item.points.toString(),
        )
        // A redeemable item gets the plus icon, and any other item gets the lock icon.
        when {
            item.canBeRedeemed -> Redeem()
            else -> Locked()
        }
    }
}

@Composable
private fun Redeem(
    modifier: Modifier = Modifier,
) {
    // Size is set before the background and padding, so the circle fills the badge size and the
    // plus is inset by spacing8 inside it.
    Icon(
        painter = painterResource(id = com.torrovik.components.library.R.drawable.acl_ic_plus_24),
        contentDescription = stringResource(R.string.reward_item_redeem),
        tint = SliceTheme.colors.content,
        modifier = modifier
            .size(SliceTheme.dimens.badge.small)
            .background(SliceTheme.colors.actionSecondary, CircleShape)
            .padding(SliceTheme.dimens.spacing8),
    )
}

@Composable
private fun Locked(
    modifier: Modifier = Modifier,
) {
    // Unlike Redeem, this icon has no circle behind it and is sized only to the small icon
    // dimension.
    Icon(
        painter = painterResource(id = R.drawable.ic_reward_lock),
        contentDescription = stringResource(R.string.reward_item_locked),
        tint = SliceTheme.colors.content,
        modifier = modifier.size(SliceTheme.dimens.icon.small),
    )
}

@Preview
@Composable
private fun Preview(item: RewardItemUI) {
    SliceAppTheme {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The preview passes a fixed red for the points label and an empty click handler.
            CartRewardItem(item = item, color = Color(218, 51, 39), onClick = {})
        }
    }
}
