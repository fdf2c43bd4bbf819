/*
 * Renders the body of a shop card: a row with the services label and work time, a divider, then a
 * row of service cells. CardBody picks the layout from the card's UI model, and the loading state
 * reuses the success layout with a placeholder model and shimmer. The loading flag is passed down
 * through ShopCardSuccess to each row, where it switches the shimmer modifiers on. Fee-info clicks
 * travel the same way to each ServiceData cell, which calls the callback only when its data asks
 * for the info icon.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.shapedShimmerEffect
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ServicesData.ServiceFee
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardUIModel.Success

@Composable
fun CardBody(
    shopCardModel: ShopCardUIModel,
    onFeeInfoIconClick: () -> Unit,
    topPadding: Dp,
) {
    // Loading draws the success layout from ShopCardPreviewProvider.loadingShopModel, so the
    // shimmer has the same shape as real content, and passes an empty click lambda so the
    // placeholder cannot trigger fee info.
    when (shopCardModel) {
        is ShopCardUIModel.Success -> ShopCardSuccess(shopCardModel, onFeeInfoIconClick, topPadding)
        is ShopCardUIModel.Loading ->
            ShopCardSuccess(
                ShopCardPreviewProvider.loadingShopModel,
                {},
                topPadding,
                isLoading = true,
            )
        //TODO ShopCard: Card body for Error state
        is ShopCardUIModel.Error -> {}
    }
}

@Composable
private fun ShopCardSuccess(
    success: Success,
    onFeeInfoIconClick: () -> Unit,
    topPadding: Dp,
    isLoading: Boolean = false,
) {
    // Top padding is added only when not loading; the loading placeholder starts flush at the top.
    Column(
        modifier =
            Modifier
                .background(SliceTheme.colors.surfaceWhite)
                .then(if (isLoading.not()) Modifier.padding(top = topPadding) else Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The availability row comes first, then a divider, then the service cells; each gets the
        // same isLoading flag so both rows shimmer together.
        ServicesAvailabilityRow(success, isLoading)
        HorizontalDivider()
        ServicesRow(
            success = success,
            onFeeInfoIconClick = onFeeInfoIconClick,
            isLoading = isLoading,
        )
    }
}

@Composable
private fun ServicesAvailabilityRow(
    success: Success,
    isLoading: Boolean,
) {
    Row(
        modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing12),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Both boxes take weight 1f, so each text is centred within half of the row's width.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(success.services.stringRes),
                modifier = Modifier.shapedShimmerEffect(isLoading),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.body12,
            )
        }
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            Text(
                text = success.workTime.displayString,
                modifier = Modifier.shapedShimmerEffect(isLoading),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.body12.copy(color = SliceTheme.colors.contentSubtle),
            )
        }
    }
}

@Composable
private fun ServiceData(
    data: ServicesData,
    onFeeInfoIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val showInfoIcon = data is ServiceFee && data.showInfoIcon
    // Kept in remember so the same interaction source survives recomposition; with indication
    // null, taps show no ripple.
    val source = remember { MutableInteractionSource() }
    // The whole column is clickable, but the tap reaches onFeeInfoIconClick only for a ServiceFee
    // whose showInfoIcon is true; other cells swallow the tap.
    val onClick = { if (showInfoIcon) onFeeInfoIconClick() }

    Column(
        modifier = modifier.clickable(interactionSource = source, indication = null, onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = data.title,
            style = SliceTheme.typography.itemLabel13,
            textAlign = TextAlign.Center,
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(id = data.subtitleRes),
                modifier = Modifier.weight(1f, fill = false),
                textAlign = TextAlign.Center,
                style =
                    SliceTheme.typography.body12.copy(
                        color = SliceTheme.colors.contentSubtle,
                    ),
            )
            // The icon appears under the same condition that enables the click, so a visible icon
            // always means the cell responds to taps.
            if (showInfoIcon) {
                Image(
                    painter = painterResource(id = R.drawable.acl_ic_info_16),
                    contentDescription =
                        stringResource(
                            id = R.string.content_description_fees_info,
                        ),
                    modifier =
                        Modifier
                            .size(SliceTheme.dimens.icon.xSmall)
                            .padding(SliceTheme.dimens.spacing2),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(SliceTheme.colors.contentSubtle),
                )
            }
        }
    }
}

@Composable
private fun ServicesRow(
    success: Success,
    onFeeInfoIconClick: () -> Unit,
    isLoading: Boolean,
) {
    // AnimatedContent animates when a new servicesData value differs from the old one, such as
    // when fees or services change.
    AnimatedContent(
        targetState = success.servicesData,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each cell gets weight 1f, so three entries each take a third of the width and get
            // two dividers between them.
            it.forEachIndexed { index, data ->
                Box(
                    modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing12).weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    ServiceData(
                        data = data,
                        onFeeInfoIconClick = onFeeInfoIconClick,
                        modifier = Modifier.shapedShimmerEffect(isLoading),
                    )
                }

                // Comparing against lastIndex puts a divider only between cells, never after the
                // last one; a single-entry list gets none.
                if (index != it.lastIndex) VerticalDivider()
            }
        }
    }
}
