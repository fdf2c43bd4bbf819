/*
 * Renders one reward row in Compose: an image on the left, a title and subtitle stacked in a
 * weighted column, and a trailing status icon. A single isLoading flag is passed to each child.
 * The children hand it to shapedShimmerEffect, and the row uses it to leave out the trailing icon.
 * The whole row takes its alpha from rewardAlpha(item) and handles taps through noRippleClickable.
 * Two previews show a filled row and a loading row under RewardsTitle.
 */
package com.torrovik.feature.shoployalty.presentation.components.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.core.ui.compose.utils.shapedShimmerEffect
import com.torrovik.feature.shoployalty.presentation.R
import com.torrovik.feature.shoployalty.presentation.RewardsTitle

/**
 * Used as both width and height, so the loader is asked for a 76 by 76 dp square that
 * ContentScale.Crop fills.
 */
private val rewardItemImageSize = 76.dp

/**
 * The title is cut to one ellipsized line. The subtitle defaults to two lines, but callers of
 * RewardSubtitle can pass their own maxLines.
 */
private const val TITLE_MAX_LINES = 1
private const val SUBTITLE_MAX_LINES = 2

@Composable
fun RewardItem(isLoading: Boolean, item: RewardItemUI, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .noRippleClickable(onClick)
            .rewardAlpha(item),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RewardImage(isLoading, item.imageUrl)

        Column(
            Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            RewardTitle(isLoading, item.title)
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing8))
            RewardSubtitle(isLoading, item.subtitle)
        }

        when {
            item.canBeRedeemed && !isLoading -> Redeem()
            !isLoading -> Locked()
        }
    }
}

@Composable
private fun RewardImage(isLoading: Boolean, imageUrl: String?, modifier: Modifier = Modifier) {
    // The nullable imageUrl goes to the loader unchanged, together with the crop size and the
    // placeholder drawable.
    SliceImage(
        option = SliceImageOption.AnyData(
            data = imageUrl,
            SliceImagePainterProviderParams(
                SliceImageParams(ContentScale.Crop, size = DpSize(rewardItemImageSize, rewardItemImageSize)),
                placeholderDrawableRes = R.drawable.ic_placeholder_shop_while_loading
            )
        ),
        modifier = modifier
            .clip(RoundedCornerShape(SliceTheme.dimens.spacing4))
            .shapedShimmerEffect(isLoading)
    )
}

@Composable
fun RewardTitle(isLoading: Boolean, title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier.shapedShimmerEffect(isLoading),
        style = SliceTheme.typography.itemLabel15.copy(color = SliceTheme.colors.content),
        maxLines = TITLE_MAX_LINES,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun RewardSubtitle(
    isLoading: Boolean,
    subtitle: String,
    modifier: Modifier = Modifier,
    maxLines: Int = SUBTITLE_MAX_LINES,
) {
    Text(
        text = subtitle,
        modifier = modifier
            .fillMaxWidth()
            .shapedShimmerEffect(isLoading),
        style = SliceTheme.typography.body13.copy(color = SliceTheme.colors.contentSubtle),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun Redeem(modifier: Modifier = Modifier) {
    // The plus drawable comes from the shared component library's R, while Locked uses this
    // feature's own R.
    Icon(
        painterResource(com.torrovik.components.library.R.drawable.acl_ic_plus_24),
        stringResource(R.string.reward_item_redeem),
        modifier.size(SliceTheme.dimens.icon.medium),
        tint = SliceTheme.colors.content
    )
}

@Composable
private fun Locked(modifier: Modifier = Modifier) {
    Icon(
        painterResource(R.drawable.ic_reward_lock),
        contentDescription = stringResource(R.string.reward_item_locked),
        modifier.size(SliceTheme.dimens.icon.medium),
        tint = SliceTheme.colors.content
    )
}

@Preview
@Composable
private fun Preview(@PreviewParameter(RewardItemUIPreviewProvider::class, limit = 1) item: RewardItemUI) {
    SliceAppTheme {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RewardItem(false, item, {})
        }
    }
}

@Preview
@Composable
private fun LoadingPreview() {
    SliceAppTheme {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RewardsTitle(isLoading = true)
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing16))
            // Passes isLoading=true with the provider's loadingPlaceholder item, so every child
            // shows its shimmer and no trailing icon appears.
            RewardItem(true, RewardItemUIPreviewProvider.loadingPlaceholder, {})
        }
    }
}
