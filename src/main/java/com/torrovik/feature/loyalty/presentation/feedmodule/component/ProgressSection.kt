/*
 * Renders a row of loyalty stamp slots, one for each required point. Slots below the earned count
 * show a stamp image, the rest show a numbered placeholder, and a loading flag swaps every slot
 * for a shimmer box. ProgressSection builds the row and attaches the earned count as a semantics
 * property. RewardProgressItem picks each slot's content, and Stamp and StampPlaceholder draw it,
 * with sizes, shapes and spacing taken from the ProgressItemSize passed in.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.zIndex
import com.torrovik.components.library.animations.shimmerLoadingEffect
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.feedmodule.model.ProgressItemSize

/**
 * Semantics key that carries the earned point count on the merged row node, so the count can be
 * read without inspecting the individual slots.
 */
val LOYALTY_EARNED_POINTS_SEMANTICS = SemanticsPropertyKey<Int>("loyalty_earned_points")

@Composable
internal fun ProgressSection(
    itemType: ProgressItemSize,
    isPending: Boolean,
    requiredPoints: Int,
    earnedPoints: Int,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    // Keyed on earnedPoints, so a new lambda is built only when the count changes and the same
    // instance is reused across other recompositions.
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember(earnedPoints) {
        { set(LOYALTY_EARNED_POINTS_SEMANTICS, earnedPoints) }
    }
    Row(
        modifier = modifier
            .testingSemantics(mergeDescendants = true, semantics)
            .testTag("loyalty_banner_progress"),
        horizontalArrangement = Arrangement.spacedBy(itemType.offset),
        verticalAlignment = Alignment.Top,
    ) {
        // repeat runs no iterations for zero or negative requiredPoints, leaving an empty row.
        // Only the last slot can be flagged as pending: with requiredPoints 5 and isPending true,
        // only index 4 gets the flag, and it matters only if that slot is filled.
        repeat(requiredPoints) { index ->
            RewardProgressItem(itemType, index, isPending && index == requiredPoints - 1, earnedPoints, isLoading)
        }
    }
}

@Composable
private fun RewardProgressItem(
    size: ProgressItemSize,
    index: Int,
    isLastPending: Boolean,
    earnedPoints: Int,
    isLoading: Boolean,
) {
    // zIndex 1 - index puts earlier slots on top (index 0 at 1, index 3 at -2), so where slots
    // overlap the left one covers its right neighbour. The white box at sizeWithBorder, with
    // content at size.size centred inside it, leaves a white margin around each slot.
    Box(
        modifier = Modifier
            .zIndex(1f - index)
            .size(size.sizeWithBorder)
            .background(SliceTheme.colors.surfaceWhite, size.shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // Loading ignores earnedPoints and the pending flag, so every slot shows the same shimmer.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .size(size.size)
                    .align(Alignment.Center)
                    .clip(size.shape)
                    .shimmerLoadingEffect(
                        isEnabled = true,
                        backgroundColor = SliceTheme.colors.surfaceInset,
                        gradientColor = SliceTheme.colors.surfaceWhite,
                    ),
            )
        } else {
            when {
                // A slot is filled when its index is below earnedPoints: earnedPoints 3 fills
                // indices 0 to 2. An earned count at or above requiredPoints fills every slot.
                index < earnedPoints -> Stamp(index, isLastPending, size, Modifier.align(Alignment.Center))
                else -> StampPlaceholder(size, index, Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
private fun StampPlaceholder(size: ProgressItemSize, index: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(size.size)
            .background(SliceTheme.colors.surfaceInset, size.shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // Shows the 1-based slot position, so index 0 reads "1".
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = (index + 1).toString(),
            style = SliceTheme.typography.headline14,
            color = SliceTheme.colors.contentDisabled,
        )
    }
}

@Composable
private fun Stamp(index: Int, isDisabled: Boolean, size: ProgressItemSize, modifier: Modifier = Modifier) {
    // isDisabled receives isLastPending, so the disabled image appears only on a filled last slot
    // while the reward is pending.
    val drawable = if (isDisabled) R.drawable.img_stamp_disabled else R.drawable.img_stamp
    // The content description formats the same 1-based slot number into the accessibility string.
    Image(
        painter = painterResource(drawable),
        contentDescription = stringResource(R.string.accessibility_stamp, index + 1),
        modifier = modifier
            .size(size.size)
            .clip(size.shape),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Renders each PreviewState from ProgressSectionStateProvider with loading off.
 */
@Preview("Progress Section Preview")
@Composable
private fun ProgressSectionPreview(
    @PreviewParameter(ProgressSectionStateProvider::class) state: PreviewState,
) {
    SliceAppTheme {
        Box(
            modifier = Modifier
                .background(SliceTheme.colors.surfaceWhite)
                .padding(SliceTheme.dimens.spacing16),
            contentAlignment = Alignment.TopStart,
        ) {
            ProgressSection(
                state.size,
                state.isPending,
                state.requiredPoints,
                state.earnedPoints,
                isLoading = false,
            )
        }
    }
}

/**
 * Renders the same states with loading on, so only shimmer slots appear whatever the earned count.
 */
@Preview("Progress Section Loading")
@Composable
private fun ProgressSectionLoadingPreview(
    @PreviewParameter(ProgressSectionStateProvider::class) state: PreviewState,
) {
    SliceAppTheme {
        Box(
            modifier = Modifier
                .background(SliceTheme.colors.surfaceWhite)
                .padding(SliceTheme.dimens.spacing16),
            contentAlignment = Alignment.TopStart,
        ) {
            ProgressSection(
                state.size,
                state.isPending,
                state.requiredPoints,
                state.earnedPoints,
                isLoading = true,
            )
        }
    }
}
