/*
 * Shows a loyalty points summary: the current point count with a tappable details row, a milestone
 * progress bar drawn on a Canvas, and an optional unlock-reward message. YourPoints stacks Points,
 * MilestoneProgressBar and that message in a column and passes the same isLoading flag to each, so
 * every part switches to shimmer or placeholder shapes while data loads. Tapping the details row
 * sends ShopLoyaltyIntent.ShowHowRewardsWork through onIntent. The bar measures the filled length
 * and every milestone position against the largest milestone in the sorted set, and the file-level
 * constants set its colors and dp geometry.
 */
package com.torrovik.feature.shoployalty.presentation.components.points

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.core.ui.compose.utils.shapedShimmerEffect
import com.torrovik.feature.shoployalty.presentation.R
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyIntent
import java.util.TreeSet

@Composable
fun YourPoints(
    isLoading: Boolean,
    yourPoints: YourPointsUI,
    onIntent: (ShopLoyaltyIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing2),
        horizontalAlignment = Alignment.Start,
    ) {
        Points(
            isLoading = isLoading,
            points = yourPoints.points,
            onIntent = onIntent,
        )
        MilestoneProgressBar(
            isLoading = isLoading,
            color = yourPoints.color,
            points = yourPoints.points,
            milestonePoints = yourPoints.milestonePoints,
        )
        // The message is shown only when unlockReward is non-null. While loading it is held to one
        // line, so its shimmer block is one line tall; once loaded it may wrap to any number of
        // lines.
        yourPoints.unlockReward?.let {
            Text(
                modifier = Modifier
                    .padding(top = SliceTheme.dimens.spacing8)
                    .shapedShimmerEffect(isLoading = isLoading),
                text = it.text,
                style = SliceTheme.typography.body13,
                color = SliceTheme.colors.contentSubtle,
                maxLines = if (isLoading) 1 else Int.MAX_VALUE,
            )
        }
    }
}

@Composable
private fun Points(
    isLoading: Boolean,
    points: UInt,
    onIntent: (ShopLoyaltyIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the number and label column all the width that the details row does not
        // take, which pushes that row to the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start,
        ) {
            // Number
            Text(
                modifier = Modifier.shapedShimmerEffect(isLoading = isLoading),
                text = points.toString(),
                style = SliceTheme.typography.headline40,
                overflow = TextOverflow.Ellipsis,
            )
            // Label
            Text(
                modifier = Modifier.shapedShimmerEffect(isLoading = isLoading),
                text = stringResource(id = R.string.pizza_points),
                style = SliceTheme.typography.body15,
                color = SliceTheme.colors.contentSubtle,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // IntrinsicSize.Max makes the row as tall as its tallest child's intrinsic height. The
        // icon's fillMaxHeight with aspectRatio(1f) then yields a square that matches the text
        // height, inset by the vertical padding.
        Row(
            modifier = Modifier
                .shapedShimmerEffect(isLoading = isLoading)
                .height(IntrinsicSize.Max)
                .noRippleClickable { onIntent(ShopLoyaltyIntent.ShowHowRewardsWork) },
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Text — Reward details
            Text(
                text = stringResource(id = R.string.your_points_reward_details),
                style = SliceTheme.typography.itemLabel12,
                color = SliceTheme.colors.contentSubtle,
                overflow = TextOverflow.Ellipsis,
            )

            // Icon - info
            Icon(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .padding(vertical = SliceTheme.dimens.spacing2),
                painter = painterResource(id = R.drawable.acl_ic_info_16),
                contentDescription = null,
                tint = SliceTheme.colors.contentSubtle,
            )
        }
    }
}

@Composable
private fun MilestoneProgressBar(
    isLoading: Boolean,
    color: Color,
    points: UInt,
    milestonePoints: TreeSet<UInt>,
    modifier: Modifier = Modifier,
) {
    // TreeSet keeps UInt milestones in ascending order, so lastOrNull is the largest one. An empty
    // set falls back to 1. For example, 150 points against {100, 250, 500} gives 0.3.
    val progress = points.toFloat() / (milestonePoints.lastOrNull()?.toFloat() ?: 1f)
    val maxNumber = milestonePoints.lastOrNull()?.toFloat() ?: 1f
    // A point count above the largest milestone would give a value over 1. Clamping keeps the
    // filled line inside the track.
    val coercedProgress = progress.coerceIn(0f, 1f)
    val textMeasurer = rememberTextMeasurer()
    val textStyle = SliceTheme.typography.itemLabel12.copy(color = SliceTheme.colors.content)
    val mainPointIcon = painterResource(id = R.drawable.ic_reward_progress_indicator)
    val color0 = SliceTheme.colors.surfaceWhite
    // The max-number text is measured only for its height, which sizes the canvas below. Each
    // label is measured again in the loop.
    val textLayoutResult = textMeasurer.measure(text = maxNumber.toString(), style = textStyle)
    // The canvas height adds the dot diameter, one label line and the gap above the labels, for
    // example 16dp + text height + 8dp.
    val height = progressDotHeight + with(LocalDensity.current) { textLayoutResult.size.height.toDp() } + milestoneTextTopPadding
    // This corner radius is converted to pixels once, outside the draw scope, and rounds the
    // loading placeholders.
    val cornerRadiusPx = with(LocalDensity.current) { SliceTheme.dimens.spacing4.toPx() }

    // The padding comes after the height, so it shrinks the drawing area. The end inset keeps the
    // last milestone, drawn at x = width, clear of the right edge for its circle and centred
    // label.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height = height)
            .padding(top = SliceTheme.dimens.spacing8, end = SliceTheme.dimens.spacing8),
    ) {
        val width = size.width
        // The track, dots and icons share a fixed 10dp centre line, and the label offsets are
        // measured down from it.
        val yCenter = progressBarCenterY.toPx()
        val dp14ToPx = progressIconSize.toPx()

        // Draw the full track background
        drawLine(
            color = trackColor,
            start = Offset(0f, yCenter),
            end = Offset(width, yCenter),
            strokeWidth = trackHeight.toPx(),
            cap = StrokeCap.Round,
        )

        // Draw the progress part
        if (coercedProgress > 0f) {
            // This line is skipped at zero progress because a round-capped line of zero length
            // would still paint a dot at x = 0.
            drawLine(
                color = color,
                start = Offset(0f, yCenter),
                end = Offset(width * coercedProgress, yCenter),
                strokeWidth = trackHeight.toPx(),
                cap = StrokeCap.Round,
            )
        }

        // Milestones are drawn in ascending order, so where shapes overlap, a later milestone
        // paints over an earlier one.
        milestonePoints.forEach { milestone ->
            // Draw milestone circles
            val x = (milestone.toFloat() / maxNumber) * width

            // A milestone counts as reached when it is at or below the points. Reached dots take
            // the bar color and unreached ones take the grey.
            val itemColor = if (milestone > points) unreachedMilestoneColor else color

            drawCircle(
                color = itemColor,
                radius = (progressDotHeight / 2).toPx(),
                center = Offset(x, yCenter),
            )

            // Once loaded, a reached milestone gets the 14dp icon centred on its 16dp dot, so a
            // 1dp colored rim stays visible. An unreached one is hollowed instead by the white
            // circle below. While loading, both stay solid dots.
            if (milestone <= points && !isLoading) {
                // draw icon
                withTransform({
                    // The icon painter draws from the origin, so the transform moves the origin to
                    // the icon box's top-left, half the icon size up and left of the milestone
                    // centre.
                    translate(
                        x - dp14ToPx / 2,
                        yCenter - dp14ToPx / 2,
                    )
                }) {
                    with(mainPointIcon) {
                        draw(size = Size(dp14ToPx, dp14ToPx))
                    }
                }
            } else if (!isLoading) {
                // The inner radius is 8dp − 2dp = 6dp, which leaves a ring as thick as the track
                // in the unreached color.
                drawCircle(
                    color = color0,
                    radius = (progressDotHeight / 2).toPx() - trackHeight.toPx(),
                    center = Offset(x, yCenter),
                )
            }

            // Label centered under the milestone, or a placeholder block while loading
            val milestoneTextLayout = textMeasurer.measure(text = milestone.toString(), style = textStyle)
            if (!isLoading) {
                // Each label is centred by shifting it left by half its pixel width and sits 8dp
                // below the bar's centre line.
                drawText(
                    textLayoutResult = milestoneTextLayout,
                    topLeft = Offset(x - milestoneTextLayout.size.width / 2, yCenter + milestoneTextTopPadding.toPx()),
                )
            } else {
                // While loading, a rounded block the size of the label stands in for it, 12dp
                // below the centre line and in the milestone's own color.
                drawRoundRect(
                    color = itemColor,
                    topLeft = Offset(x - milestoneTextLayout.size.width / 2, yCenter + milestoneLoadingTopPadding.toPx()),
                    size = milestoneTextLayout.size.toSize(),
                    cornerRadius = CornerRadius(x = cornerRadiusPx, y = cornerRadiusPx),
                )
            }
        }
    }
}

/**
 * This preview renders each YourPointsUI from the provider in its loaded state on a white padded
 * background.
 */
@Preview(group = "Content")
@PreviewScreenSizes
@Composable
private fun Preview(
    @PreviewParameter(
        provider = YourPointsUIPreviewProvider::class,
    ) yourPoints: YourPointsUI,
) {
    SliceAppTheme {
        Column(
            modifier = Modifier
                .background(color = Color.White)
                .padding(all = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            YourPoints(
                isLoading = false,
                yourPoints = yourPoints,
                onIntent = {},
            )
        }
    }
}

@Preview
@Composable
private fun LoadingPreview() {
    SliceAppTheme {
    }
}

/**
 * These colors are used only by the progress bar. The track uses the lighter grey, and unreached
 * milestone dots and loading blocks use the darker one.
 */
private val trackColor = Color(0xFFD9D9D9)
private val unreachedMilestoneColor = Color(0xFFCDCDCD)
/**
 * trackHeight is both the stroke width of the track and the ring thickness left around unreached
 * milestones.
 */
private val trackHeight = 2.dp
/**
 * progressDotHeight is the milestone dot diameter. Half of it is the drawn radius, and it also
 * feeds the canvas height.
 */
private val progressDotHeight = 16.dp
private val milestoneTextTopPadding = 8.dp
private val milestoneLoadingTopPadding = 12.dp
/**
 * This is the vertical centre from the top of the padded drawing area. Each offset above is
 * measured from here.
 */
private val progressBarCenterY = 10.dp
private val progressIconSize = 14.dp
