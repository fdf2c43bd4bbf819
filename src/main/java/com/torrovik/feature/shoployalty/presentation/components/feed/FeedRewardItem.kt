/*
 * Renders a fixed-width loyalty reward card for a feed, with a text column of title, one-line
 * subtitle and points on the left and a square image on the right. The card's measured height is
 * kept in remembered state and reused as the image's side length. Because onSizeChanged writes
 * that state after layout, the image shows only from the next composition onward, once a nonzero
 * height is known. The image carries a corner badge whose icon and accessibility label both depend
 * on whether the reward can be redeemed. A private preview wraps the card in the app theme.
 */
package com.torrovik.feature.shoployalty.presentation.components.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shoployalty.presentation.R
import com.torrovik.feature.shoployalty.presentation.components.points.PointsLabel
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardSubtitle
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardTitle
import com.torrovik.feature.shoployalty.presentation.components.reward.rewardAlpha
import com.torrovik.components.library.R as LibraryR

/**
 * Passed to RewardSubtitle as its line limit, which keeps the text column short and so bounds the
 * card height that the image copies.
 */
private const val SUBTITLE_MAX_LINES = 1
/**
 * The image takes its square side out of this fixed width, and the weighted text column gets
 * whatever remains.
 */
private val rewardItemWidth = 217.dp


@Composable
fun FeedRewardItem(
    item: RewardItemUI,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = SliceBorders.loyaltyCardBorderShape()

    val density = LocalDensity.current

    // Starts at 0.dp, so the first composition draws no image. Later it holds the card height
    // reported in pixels by onSizeChanged, converted to dp.
    var rewardImageSize by remember { mutableStateOf(0.dp) }
    // Order matters here. clip comes before border and background so that both follow the card
    // shape, and click and alpha wrap the whole card. This local also shadows the modifier
    // parameter.
    val modifier = modifier
        .width(rewardItemWidth)
        .clip(shape)
        .border(
            width = SliceTheme.dimens.divider,
            color = SliceTheme.colors.divider,
            shape = shape,
        )
        .background(SliceTheme.colors.surfaceWhite)
        .noRippleClickable(onClick)
        .rewardAlpha(item)
        .onSizeChanged {
            // The square image matches the measured height of the card
            rewardImageSize = with(density) { it.height.toDp() }
        }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With weight(1f) the column fills the row width that the image leaves free. Before the
        // image appears, the column spans the full card width.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = SliceTheme.dimens.spacing12,
                    vertical = SliceTheme.dimens.spacing8,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RewardTitle(
                false,
                title = item.title,
            )

            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing2))

            RewardSubtitle(
                false,
                subtitle = item.subtitle,
                maxLines = SUBTITLE_MAX_LINES,
            )

            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing4))

            PointsLabel(
                color,
                currentPoints = item.points,
            )
        }

        // Skips the image until a height has been measured. For example, if the card measures
        // 96.dp tall, the image is 96.dp by 96.dp and the text column gets 217 − 96 = 121.dp.
        if (rewardImageSize > 0.dp) {
            val imageSizeDp = DpSize(
                width = rewardImageSize,
                height = rewardImageSize,
            )
            RewardImage(item, imageSizeDp)
        }
    }
}

/**
 * Draws the loaded image cropped to the given square, showing a placeholder while it loads, and
 * overlays a circular badge in the bottom-end corner.
 */
@Composable
private fun RewardImage(ui: RewardItemUI, size: DpSize, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        SliceImage(
            option = SliceImageOption.AnyData(
                data = ui.imageUrl,
                params = SliceImagePainterProviderParams(
                    imageParams = SliceImageParams(
                        contentScale = ContentScale.Crop,
                        size = size,
                    ),
                    placeholderDrawableRes = R.drawable.ic_placeholder_shop_while_loading,
                ),
            ),
        )
        // This choice and the text choice below both branch on canBeRedeemed, so the icon and its
        // spoken description always agree: a plus icon with the redeem text, or a lock icon with
        // the locked text.
        val redeemButtonIcon = if (ui.canBeRedeemed) {
            LibraryR.drawable.acl_ic_plus_24
        } else {
            R.drawable.ic_reward_lock
        }
        val redeemButtonTextResId = if (ui.canBeRedeemed) {
            R.string.reward_item_redeem
        } else {
            R.string.reward_item_locked
        }
        // The first padding insets the badge from the image corner. size and the circular
        // background then set the badge, and the second padding shrinks the icon inside the white
        // circle.
        Icon(
            painter = painterResource(redeemButtonIcon),
            contentDescription = stringResource(id = redeemButtonTextResId),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(SliceTheme.dimens.spacing8)
                .size(SliceTheme.dimens.badge.small)
                .background(SliceTheme.colors.surfaceWhite, CircleShape)
                .padding(SliceTheme.dimens.spacing8),
            tint = SliceTheme.colors.content,
        )
    }
}

/**
 * Shows the card on a white padded surface with a fixed green points color and a click that does
 * nothing.
 */
@Composable
private fun Preview(
    item: RewardItemUI,
) = SliceAppTheme {
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .padding(SliceTheme.dimens.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FeedRewardItem(
            item = item,
            color = Color(23, 114, 62),
            onClick = {},
        )
    }
}
