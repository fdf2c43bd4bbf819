/*
 * Draws a horizontal order-progress track: a row of stage icons joined by line segments. Each icon
 * and the segment after it are colored by comparing the segment's 1-based index with the current
 * stage's step. OrderProgressTracker loops over the steps and passes each index, the current step
 * and that stage's icon to ProgressLineWithCircleStep, which picks a passed, current or pending
 * look. LastCircleStep then draws the closing icon with no segment after it. StageIcon and
 * OrderProgressTrackingLine are the shared building blocks, and the previews render them both
 * alone and inside the full tracker.
 */
package com.torrovik.components.library.progressindicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.animations.HorizontalLoadingProgressBar
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.model.Icon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * Lays out size minus one icon-and-segment pairs, then one last icon. For a size of 4 and a
 * current step of 2 it draws a green icon with an all-green bar, a green icon with a half-animated
 * segment, a grey icon with a grey line, and a grey last icon, which turns green only when the
 * step reaches 4. The stages list must hold at least one icon, because last() is read on every
 * call.
 */
@Composable
fun OrderProgressTracker(
    modifier: Modifier = Modifier,
    orderTrackingSteps: OrderTrackingSteps = OrderTrackingSteps.NonTrackable,
    stageOfOrder: OrderStages,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every segment and spacer takes this same weight, so they split the width left after the
        // fixed-size icons equally.
        val rowModifier = Modifier.weight(1f)
        val sizeOfTrackingSteps = orderTrackingSteps.size
        // NonTrackable steps get an equal-weight spacer at each end, which insets the track by one
        // segment width on both sides instead of letting it span the row.
        if (orderTrackingSteps == OrderTrackingSteps.NonTrackable) {
            Spacer(rowModifier)
        }
        // Indices start at 1 to match step numbering while stages is zero-based, hence item - 1.
        // With a size of 1 or less the loop draws nothing and only the last icon shows.
        for (item in 1 until sizeOfTrackingSteps) {
            ProgressLineWithCircleStep(
                rowModifier,
                item,
                stageOfOrder.step,
                orderTrackingSteps.stages[item - 1],
            )
        }
        LastCircleStep(stageOfOrder.step, sizeOfTrackingSteps, orderTrackingSteps.stages.last())
        if (orderTrackingSteps == OrderTrackingSteps.NonTrackable) {
            Spacer(rowModifier)
        }
    }
}

/**
 * Draws the segment that follows the current stage as two equal-weight halves: first a loading bar
 * using the success and disabled colors, then a plain grey line.
 */
@Composable
private fun OrderProgressTrackingLineWithIndicator(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        HorizontalLoadingProgressBar(
            modifier
                .weight(1f)
                .wrapContentWidth(),
            SliceTheme.dimens.spacing4,
            SliceTheme.colors.contentSuccess,
            SliceTheme.colors.contentSuccess,
            SliceTheme.colors.contentDisabled,
        )

        OrderProgressTrackingLine(
            modifier.weight(1f),
        )
    }
}

/**
 * Chooses the look of one icon and its following segment. Stages before the current one get a
 * green icon and an all-green bar, the current stage gets a green icon with the half-animated
 * segment, and later stages get a grey icon and a grey line.
 */
@Composable
private fun ProgressLineWithCircleStep(
    modifier: Modifier,
    step: Int,
    stageOfOrder: Int,
    icon: Icon,
) {
    when {
        step < stageOfOrder -> {
            StageIcon(icon, true)
            HorizontalLoadingProgressBar(
                modifier.wrapContentWidth(),
                SliceTheme.dimens.spacing4,
                SliceTheme.colors.contentSuccess,
                SliceTheme.colors.contentSuccess,
                SliceTheme.colors.contentSuccess,
            )
        }
        step == stageOfOrder -> {
            StageIcon(icon, true)
            OrderProgressTrackingLineWithIndicator(modifier)
        }
        else -> {
            StageIcon(icon, false)
            OrderProgressTrackingLine(modifier)
        }
    }
}

/**
 * The final icon has no segment after it, so it is marked completed only when the current step
 * equals the number of tracking steps.
 */
@Composable
private fun LastCircleStep(stageOfOrder: Int, sizeOfTrackingSteps: Int, icon: Icon) {
    if (stageOfOrder == sizeOfTrackingSteps) {
        StageIcon(icon, true)
    } else {
        StageIcon(icon, false)
    }
}

/**
 * Pending segment: a grey divider as thick as the spacing4 dimension.
 */
@Composable
internal fun OrderProgressTrackingLine(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier.wrapContentWidth(),
        color = SliceTheme.colors.contentDisabled,
        thickness = SliceTheme.dimens.spacing4,
    )
}

/**
 * Draws one stage as a white-tinted icon on a rounded square, green when completed and
 * inactive-colored otherwise.
 */
@Composable
internal fun StageIcon(icon: Icon, isCompleted: Boolean) {
    // Size is applied before background, and padding after it, so the colored square fills the
    // full medium icon size while the glyph sits inset by spacing4 inside it.
    SliceIcon(
        resId = icon.drawableRes,
        size = IconSize.Medium,
        contentDescription = stringResource(id = icon.contentDescription),
        modifier = Modifier
            .size(SliceTheme.dimens.icon.medium)
            .background(
                if (isCompleted) {
                    SliceTheme.colors.contentSuccess
                } else {
                    SliceTheme.colors.actionPrimaryInactive
                },
                RoundedCornerShape(SliceBorders.BorderRadius.STANDARD.value.dp),
            )
            .padding(SliceTheme.dimens.spacing4),
        tint = SliceTheme.colors.contentWhite,
    )
}

/**
 * These previews show the stage icon alone in both states, then the bare line, then the full
 * tracker at several stages for both kinds of tracking steps.
 */
@Preview(showBackground = true)
@Composable
private fun CompletedProgressCirclePreview() {
    SliceAppTheme {
        StageIcon(
            icon = OrderTrackingSteps.NonTrackable.stages.first(),
            isCompleted = true,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun InProgressCirclePreview() {
    SliceAppTheme {
        StageIcon(
            icon = OrderTrackingSteps.NonTrackable.stages.first(),
            isCompleted = false,
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun OrderProgressTrackingLinePreview() {
    SliceAppTheme {
        OrderProgressTrackingLine()
    }
}

@Preview(showBackground = true)
@Composable
private fun OrderProgressTrackerForPlacedOrderPreview() {
    SliceAppTheme {
        OrderProgressTracker(
            orderTrackingSteps = OrderTrackingSteps.Trackable,
            stageOfOrder = OrderStages.PlacedOrder,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OrderProgressTrackerForInProgressPreview() {
    SliceAppTheme {
        OrderProgressTracker(
            orderTrackingSteps = OrderTrackingSteps.Trackable,
            stageOfOrder = OrderStages.InProgress,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OrderProgressTrackerForOnTheWayPreview() {
    SliceAppTheme {
        OrderProgressTracker(
            orderTrackingSteps = OrderTrackingSteps.Trackable,
            stageOfOrder = OrderStages.OnTheWay,
        )
    }
}

/**
 * The NonTrackable previews also show the end spacers that inset the track.
 */
@Preview(showBackground = true)
@Composable
private fun ProgressTrackerForSmartPlacedOrderPreview() {
    SliceAppTheme {
        OrderProgressTracker(
            orderTrackingSteps = OrderTrackingSteps.NonTrackable,
            stageOfOrder = OrderStages.PlacedOrder,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ProgressTrackerForSmartInProgressOrderPreview() {
    SliceAppTheme {
        OrderProgressTracker(
            orderTrackingSteps = OrderTrackingSteps.NonTrackable,
            stageOfOrder = OrderStages.InProgress,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ProgressTrackerForSmartOnTheWayOrderPreview() {
    SliceAppTheme {
        OrderProgressTracker(
            orderTrackingSteps = OrderTrackingSteps.NonTrackable,
            stageOfOrder = OrderStages.OnTheWay,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ProgressTrackerForSmartCompletedOrderPreview() {
    SliceAppTheme {
        OrderProgressTracker(
            orderTrackingSteps = OrderTrackingSteps.NonTrackable,
            stageOfOrder = OrderStages.CompletedOrder,
        )
    }
}
