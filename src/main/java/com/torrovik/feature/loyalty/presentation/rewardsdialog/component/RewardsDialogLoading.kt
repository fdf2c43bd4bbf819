/*
 * Draws a placeholder layout for the rewards dialog while its data loads: one card with a row of
 * progress circles, a title bar and two subtitle bars, then a column of shop-row placeholders.
 * Every grey block is a ShimmerBox, which calls shimmerLoadingEffect with isLoading fixed to true,
 * so the shimmer runs for as long as this composable stays on screen. Sizes come from SliceTheme
 * and LoyaltyFeatureTheme dimensions, plus the few fixed constants at the end.
 * RewardsDialogLoading is the only non-private function; the rest are building blocks it calls.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.shimmerLoadingEffect
import com.torrovik.feature.loyalty.presentation.feedmodule.model.ProgressItemSize
import com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogWrapper
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyFeatureTheme

/**
 * The outer spacing24 separates the card from the shop list, and spacing12 separates shop rows.
 * Because SHIMMER_SHOP_CARD_REPEAT_COUNT is 1, the inner spacing has no visible effect until that
 * count is raised.
 */
@Composable
fun RewardsDialogLoading() {
    Column(
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing24)
    ) {
        RewardsShimmerCard()
        Column(
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12)
        ) {
            repeat(SHIMMER_SHOP_CARD_REPEAT_COUNT) { ShimmerShopCard() }
        }
    }
}

/**
 * The modifier parameter applies to the inner Column, not to CardView. That Column holds the
 * progress row, a title bar at 60% of the width and two full-width subtitle bars of different
 * heights.
 */
@Composable
private fun RewardsShimmerCard(modifier: Modifier = Modifier) =
    CardView {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SliceTheme.dimens.spacing16,
                    vertical = SliceTheme.dimens.spacing24
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            ShimmerProgressSection(ProgressItemSize.Medium)
            Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing24))
            // Title shimmer box
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth(ITEM_CUSTOM_WIDTH_FRACTION)
                    .height(SliceTheme.dimens.spacing32),
                shimmerTargetWidthDp = LoyaltyFeatureTheme.dimens.shimmerLoadingTargets.t150
            )
            Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing8))
            // Subtitle shimmer boxes
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SliceTheme.dimens.spacing48),
                shimmerTargetWidthDp = LoyaltyFeatureTheme.dimens.shimmerLoadingTargets.t250
            )
            Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing8))
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SliceTheme.dimens.spacing20),
                shimmerTargetWidthDp = LoyaltyFeatureTheme.dimens.shimmerLoadingTargets.t250
            )
        }
    }

/**
 * Each of the SHIMMER_PROGRESS_CIRCLE_ITEMS slots is a surfaceWhite box of size.sizeWithBorder
 * with a shimmer of size.size centred inside it. The part of the outer box left uncovered shows as
 * a white rim in size.shape. Slots are spaced by size.offset.
 */
@Composable
private fun ShimmerProgressSection(size: ProgressItemSize, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(size.offset),
        verticalAlignment = Alignment.Top
    ) {
        // zIndex(1f - index) gives the first slot 1, the second 0 and the eighth -6. Earlier slots
        // therefore draw above later ones wherever they overlap.
        repeat(SHIMMER_PROGRESS_CIRCLE_ITEMS) { index ->
            Box(
                modifier = Modifier
                    .zIndex(1f - index)
                    .size(size.sizeWithBorder)
                    .background(color = SliceTheme.colors.surfaceWhite, shape = size.shape),
                contentAlignment = Alignment.TopStart
            ) {
                // The shape is passed both to the background and to the shimmer, so the inset fill
                // and the shimmer share the same outline.
                ShimmerBox(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(size.size)
                        .background(SliceTheme.colors.surfaceInset, size.shape),
                    shape = size.shape,
                    shimmerTargetWidthDp = LoyaltyFeatureTheme.dimens.shimmerLoadingTargets.t40
                )
            }
        }
    }
}

/**
 * The text column has weight(1f), so it takes the width left after the fixed logo square and the
 * 94dp button. Its first line fills that width and its second fills half of it.
 */
@Composable
private fun ShimmerShopCard(modifier: Modifier = Modifier) =
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerBox(
            modifier = Modifier.size(LoyaltyFeatureTheme.dimens.rewardsDialog.shopLogoSize),
            shimmerTargetWidthDp = LoyaltyFeatureTheme.dimens.shimmerLoadingTargets.t200
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4)
        ) {
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SliceTheme.dimens.spacing20),
                shimmerTargetWidthDp = LoyaltyFeatureTheme.dimens.shimmerLoadingTargets.t200
            )
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth(ITEM_HALF_WIDTH_FRACTION)
                    .height(SliceTheme.dimens.spacing20),
                shimmerTargetWidthDp = LoyaltyFeatureTheme.dimens.shimmerLoadingTargets.t100
            )
        }
        // The same constant sets both the box width and the shimmer target width, so the shimmer
        // target matches the 94dp button placeholder.
        ShimmerBox(
            modifier = Modifier
                .width(SHIMMER_SHOP_CARD_BUTTON_WIDTH.dp)
                .height(SliceTheme.dimens.spacing32),
            shimmerTargetWidthDp = SHIMMER_SHOP_CARD_BUTTON_WIDTH.dp
        )
    }

/**
 * By default the shape has 4dp rounded corners and the target width is null. Every call in this
 * file passes its own target width. The background and shimmer colours are fixed here, so all
 * placeholders share the same two theme colours.
 */
@Composable
private fun ShimmerBox(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(SHIMMER_DEFAULT_CORNER_RADIUS_DP.dp),
    shimmerTargetWidthDp: Dp? = null
) = Box(
    modifier
        .shimmerLoadingEffect(
            isLoading = true,
            shape = shape,
            backgroundColor = SliceTheme.colors.surfaceInset,
            shimmerColor = SliceTheme.colors.surfaceWhite,
            shimmerTargetWidth = shimmerTargetWidthDp
        )
)

@Suppress("FunctionName")
@Composable
private fun RewardsDialogLoadingPreview() = RewardsDialogWrapper { RewardsDialogLoading() }

/**
 * The title bar spans 60% of the card's padded content width.
 */
private const val ITEM_CUSTOM_WIDTH_FRACTION = 0.6f

private const val ITEM_HALF_WIDTH_FRACTION = 0.5f

/**
 * Sets the number of circles in the progress placeholder row.
 */
private const val SHIMMER_PROGRESS_CIRCLE_ITEMS = 8

/**
 * Sets the number of shop-row placeholders under the card.
 */
private const val SHIMMER_SHOP_CARD_REPEAT_COUNT = 1

private const val SHIMMER_SHOP_CARD_BUTTON_WIDTH = 94

private const val SHIMMER_DEFAULT_CORNER_RADIUS_DP = 4
