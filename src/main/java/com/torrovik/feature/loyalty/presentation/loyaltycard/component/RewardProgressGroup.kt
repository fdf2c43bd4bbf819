/*
 * Draws a loyalty card's stamp progress as a row of circular slots. RewardProgressGroup lays out
 * stampCount slots. Each slot is drawn by RewardProgressItem as an inset circle with two inner
 * shadows. A slot whose index is below earnedCount shows a stamp image; any other slot shows its
 * one-based number. When isPending is true, only the last slot is flagged disabled, and that flag
 * changes only the stamp image, so it has no visible effect on an unearned slot.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.nonScaledSp
import com.torrovik.core.ui.compose.utils.shadow
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.innerShadow
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyFeatureColors

/**
 * Values are in dp and are converted with .dp where they are used. The top and bottom inner-shadow
 * offsets have opposite signs.
 */
private const val SHADOW_BLUR_TOP = 0.5
private const val SHADOW_TOP_Y_OFFSET = 0.5
private const val SHADOW_BLUR_BOTTOM = 0.5
private const val SHADOW_BOTTOM_Y_OFFSET = -1
/**
 * Used as the vertical offset of the earned stamp's outer shadow.
 */
private const val SHADOW_EARNED_BOTTOM = 0.5

@Composable
fun RewardProgressGroup(stampCount: Int, earnedCount: Int, isPending: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing6),
    ) {
        // A stampCount of zero or below draws no slots. For example, stampCount 8 with earnedCount
        // 3 gives stamps at indices 0 to 2 and the numbers 4 to 8 after them.
        repeat(stampCount) { index ->
            val isDisabled = isPending && (index == stampCount - 1)
            // The weight without fill lets each slot take up to an equal share of the row, and
            // sizeIn caps it at the small badge size.
            RewardProgressItem(
                index = index,
                earnedCount = earnedCount,
                isDisabled = isDisabled,
                modifier = Modifier
                    .weight(weight = 1f, fill = false)
                    .sizeIn(
                        maxWidth = SliceTheme.dimens.badge.small,
                        maxHeight = SliceTheme.dimens.badge.small,
                    ),
            )
        }
    }
}

@Composable
internal fun RewardProgressItem(
    index: Int,
    earnedCount: Int,
    isDisabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val customColors = LoyaltyFeatureColors
    // The aspect ratio keeps the slot square so CircleShape draws a true circle. The background
    // comes before both inner shadows in the chain.
    Box(
        modifier = modifier
            .aspectRatio(ratio = 1f)
            .background(color = SliceTheme.colors.surfaceInset, shape = CircleShape)
            .innerShadow(
                shape = CircleShape,
                blur = SHADOW_BLUR_TOP.dp,
                offsetY = SHADOW_TOP_Y_OFFSET.dp,
                color = customColors.shadowColorTop,
            )
            .innerShadow(
                shape = CircleShape,
                blur = SHADOW_BLUR_BOTTOM.dp,
                offsetY = SHADOW_BOTTOM_Y_OFFSET.dp,
                color = customColors.shadowColorBottom,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The comparison counts indices from zero, so earnedCount 3 fills indices 0, 1 and 2.
        if (index < earnedCount) {
            Stamp(index, isDisabled)
        } else {
            StampPlaceholder(index)
        }
    }
}

@Composable
private fun Stamp(index: Int, isDisabled: Boolean, modifier: Modifier = Modifier) {
    val customColors = LoyaltyFeatureColors
    // The pending flag only swaps in the disabled drawable.
    val painter = painterResource(if (isDisabled) R.drawable.img_stamp_disabled else R.drawable.img_stamp)
    // The accessibility text receives the one-based position, so index 0 is announced as stamp 1.
    Image(
        modifier = modifier
            .fillMaxSize()
            .shadow(
                shape = CircleShape,
                radius = SliceTheme.elevations.shadowLevel3,
                color = customColors.shadowColorTop,
                offsetY = SHADOW_EARNED_BOTTOM.dp,
            ),
        painter = painter,
        contentDescription = stringResource(id = R.string.accessibility_stamp, index + 1),
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun StampPlaceholder(index: Int, modifier: Modifier = Modifier) {
    // The slot number is index + 1. The style copies headline14 and replaces only its font size.
    Text(
        modifier = modifier,
        text = (index + 1).toString(),
        style = SliceTheme.typography.headline14.copy(fontSize = SliceTheme.typography.headline14.fontSize.nonScaledSp),
        color = SliceTheme.colors.contentDisabled,
    )
}

@Preview
@Composable
private fun ProgressItemPreview() {
    SliceAppTheme {
        // Index 0 is below earnedCount 3, so this renders a stamp image rather than a number.
        RewardProgressItem(index = 0, earnedCount = 3, isDisabled = false)
    }
}

@Preview
@Composable
private fun ProgressItemEarnedPreview() {
    SliceAppTheme {
        // Index 2 is also below 3, so this shows the last earned stamp.
        RewardProgressItem(index = 2, earnedCount = 3, isDisabled = false)
    }
}

@Preview
@Composable
private fun ProgressGroupPreview() {
    SliceAppTheme {
        RewardProgressGroup(stampCount = 8, earnedCount = 3, isPending = false)
    }
}

@Preview
@Composable
private fun ProgressGroupPendingPreview() {
    SliceAppTheme {
        // Index 7 is the disabled slot, but it is unearned, so it still renders as the number 8.
        RewardProgressGroup(stampCount = 8, earnedCount = 3, isPending = true)
    }
}
