/*
 * Renders a two-segment switch between the "all" and "earned" achievement filters. The switch
 * holds no state of its own. A tap sends the inverted flag through onAction, and the caller must
 * pass the new value back in as `selected`. Each segment has a highlight that animates in and out
 * horizontally, anchored to the side given by its OptionSide. When the flag flips, one highlight
 * grows while the other shrinks.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.theme.AchievementDimens
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyFeatureShapes
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction

@Composable
fun FilterToggle(
    selected: Boolean,
    onAction: (UIAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .testTag("filter_toggle".asTestTag())
            .clip(LoyaltyFeatureShapes.filterSectionShape)
            .background(SliceTheme.colors.surfaceInset)
            .padding(SliceTheme.dimens.spacing4)
            .noRippleClickable {
                // The whole container is one click target, so tapping the segment that is already
                // highlighted still flips the filter. For example, with selected = false, any tap
                // sends ChangeFilterOption(true).
                onAction(UIAction.ChangeFilterOption(!selected))
            }
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // "All" gets the negated flag and "earned" gets the flag itself, so exactly one
            // segment is highlighted at any time.
            Option(
                text = stringResource(R.string.loyalty_achievement_filter_all),
                selected = !selected,
                side = OptionSide.Left
            )
            Option(
                text = stringResource(R.string.loyalty_achievement_filter_earned),
                selected = selected,
                side = OptionSide.Right
            )
        }
    }

}


@Composable
private fun Option(
    text: String,
    selected: Boolean,
    side: OptionSide,
    modifier: Modifier = Modifier,
) {
    // The intrinsic max width and height size this box to its content, with the default minimums
    // as a floor. That gives the highlight's fillMaxSize a bounded area matching the label instead
    // of the whole row.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
            .defaultMinSize(
                minWidth = AchievementDimens.filterOptionMinWidth,
                minHeight = AchievementDimens.filterOptionMinHeight
            )
    ) {
        // The highlight is declared before the Text, so the label is drawn on top of it.
        AnimatedVisibility(
            modifier = Modifier.align(side.alignment),
            visible = selected,
            enter = expandHorizontally(
                expandFrom = side.animationDirection,
            ),
            exit = shrinkHorizontally(
                shrinkTowards = side.animationDirection
            ),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(LoyaltyFeatureShapes.filterOptionShape)
                    .background(SliceTheme.colors.contentSubtle)
            )
        }

        Text(
            modifier = Modifier
                .padding(SliceTheme.dimens.spacing4)
                .align(Alignment.Center),
            text = text,
            style = SliceTheme.typography.itemLabel13.copy(
                color = (
                    when {
                        // A selected label uses the inverse colour to stand out on the
                        // contentSubtle highlight. An unselected label uses contentSubtle on the
                        // inset background.
                        selected -> SliceTheme.colors.contentInverse
                        else -> SliceTheme.colors.contentSubtle
                    }
                    )
            )
        )
    }
}

@Composable
private fun FilterTogglePreview() {
    SliceAppTheme {
        // The preview shows the unselected state, with "All" highlighted. Because onAction is
        // ignored, tapping the preview never changes which segment is highlighted.
        FilterToggle(
            selected = false,
            onAction = {}
        )
    }
}
