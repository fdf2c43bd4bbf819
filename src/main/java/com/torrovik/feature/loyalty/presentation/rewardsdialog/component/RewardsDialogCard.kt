/*
 * Renders the rewards dialog card, either filled from a Success state or as a shimmering loading
 * placeholder when that state is null. RewardsDialogCard puts a centered column inside CardView,
 * which draws the bordered, white-filled card. The column stacks a progress section, then title,
 * subtitle and description, with spacers between them. All three texts and the progress section
 * read the same isLoading flag, so they switch between placeholder and content together. Two
 * previews show the filled case and the loading case under the app theme.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.torrovik.components.library.animations.shimmerLoadingEffect
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.feedmodule.component.ProgressSection
import com.torrovik.feature.loyalty.presentation.feedmodule.model.ProgressItemSize
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.RewardsDialogUIFallbackValues
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.RewardsDialogUIState
import com.torrovik.feature.loyalty.presentation.theme.RewardsDialogDimens

/**
 * Every value is read through a safe call on the nullable state, so one null argument turns the
 * whole card into its placeholder form.
 */
@Composable
internal fun RewardsDialogCard(success: RewardsDialogUIState.Success?) {
    // A missing state means the data is still loading
    val isLoading = success == null
    CardView {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SliceTheme.dimens.spacing16,
                    vertical = SliceTheme.dimens.spacing24
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When the state is null, the progress section gets 8 required points and 0 earned
            // points. isPending comes out false, because a null safe call compared with true
            // yields false.
            ProgressSection(
                itemType = ProgressItemSize.Medium,
                isPending = success?.isPending == true,
                requiredPoints = success?.requiredPoints ?: 8,
                earnedPoints = success?.earnedPoints ?: 0,
                isLoading = isLoading
            )
            Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing24))
            // orEmpty turns a missing title into an empty string. defaultMinSize then gives the
            // empty text a width, so the shimmer has a visible block to paint while loading.
            Text(
                text = success?.title.orEmpty(),
                modifier = Modifier
                    .defaultMinSize(minWidth = RewardsDialogDimens.loadingMinTitleSize)
                    .shimmerLoadingEffect(
                        isLoading,
                        SliceTheme.colors.surfaceInset,
                        SliceTheme.colors.surfaceWhite
                    ),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.headline22
            )
            Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing8))
            // The subtitle's minimum line count comes from the fallback helper, keyed on
            // isLoading, so its placeholder height can differ from its loaded height.
            Text(
                text = success?.subtitle.orEmpty(),
                modifier = Modifier
                    .defaultMinSize(minWidth = RewardsDialogDimens.loadingMinSubtitleSize)
                    .shimmerLoadingEffect(
                        isLoading,
                        SliceTheme.colors.surfaceInset,
                        SliceTheme.colors.surfaceWhite
                    ),
                textAlign = TextAlign.Center,
                minLines = RewardsDialogUIFallbackValues.getSubtitleMinLines(isLoading),
                style = SliceTheme.typography.itemLabel17
            )
            Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing8))
            // copy keeps the body15 style and only replaces its color with contentSubtle.
            Text(
                text = success?.description.orEmpty(),
                modifier = Modifier
                    .defaultMinSize(minWidth = RewardsDialogDimens.loadingMinDescriptionSize)
                    .shimmerLoadingEffect(
                        isLoading,
                        SliceTheme.colors.surfaceInset,
                        SliceTheme.colors.surfaceWhite
                    ),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.body15.copy(
                    color = SliceTheme.colors.contentSubtle
                )
            )
        }
    }
}

/**
 * CardView is a full-width box that uses the same loyalty card shape for both its border and its
 * background. The border and fill therefore share their corners.
 */
@Composable
fun CardView(
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = SliceTheme.dimens.divider,
                color = SliceTheme.colors.surfaceInset,
                shape = SliceBorders.loyaltyCardBorderShape()
            )
            .background(
                color = SliceTheme.colors.surfaceWhite,
                shape = SliceBorders.loyaltyCardBorderShape()
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The content is aligned to the top start, but the card's column fills the width, so that
        // alignment only matters for narrower content.
        content()
    }
}

/**
 * This preview shows the filled state with pending progress and all three strings, in both light
 * and dark themes.
 */
@PreviewLightDark
@Composable
private fun LoyaltyFlowCardPreview() {
    SliceAppTheme {
        RewardsDialogCard(
            RewardsDialogUIState.Success(isPending = true, title = "Title", subtitle = "Subtitle", description = "Description")
        )
    }
}

/**
 * This preview passes null, so it shows every shimmer placeholder and the fallback progress
 * values.
 */
@PreviewLightDark
@Composable
private fun LoyaltyFlowCardLoadingPreview() {
    SliceAppTheme {
        RewardsDialogCard(null)
    }
}
