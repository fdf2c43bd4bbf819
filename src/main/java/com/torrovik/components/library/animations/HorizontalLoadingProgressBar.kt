/*
 * Draws an indeterminate loading bar in which a gradient band sweeps left to right across a
 * fixed-height strip, over and over. HorizontalLoadingProgressBar measures the available width,
 * sizes the band from the strip height and animates the band's right edge. SpaceContainer turns
 * that position into a linear gradient brush and paints it onto a full-width Spacer. Two previews
 * show a tall square strip and a thin rounded one.
 */
package com.torrovik.components.library.animations

import androidx.annotation.FloatRange
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun HorizontalLoadingProgressBar(
    modifier: Modifier,
    containerHeight: Dp,
    brushColorBeforeIndicator: Color,
    brushColorAfterIndicator: Color,
    brushColorsOfTheIndicator: Color,
    shapeCorners: Shape = RectangleShape,
    @FloatRange(from = 0.0) gradientWidthMultiplier: Float = 8f
) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        // Both sizes are converted to pixels because the animation and the brush offsets work in
        // pixels, not Dp.
        val containerWidth = with(LocalDensity.current) { maxWidth.toPx() }
        val containerHeightInPx = with(LocalDensity.current) { containerHeight.toPx() }

        // The band width scales with the strip height. For example, 16.dp at density 2 gives 32px,
        // and with the default multiplier of 8 the band is 256px wide.
        val itemWidth = gradientWidthMultiplier * containerHeightInPx
        // The gradient band travels past the right edge so it fully leaves the container
        val totalContentWidth = containerWidth + itemWidth

        val infiniteTransition = rememberInfiniteTransition()
        // Each cycle waits 150ms and then moves linearly for 900ms. Restart makes the position
        // jump back to 0 instead of reversing.
        val xShimmer by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = totalContentWidth,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 900,
                    delayMillis = 150,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart
            )
        )
        // The order matters: the first color lies at the brush start (left), the indicator color
        // is in the middle, and the last color lies at the end (right).
        val colorList = listOf(
            brushColorBeforeIndicator,
            brushColorsOfTheIndicator,
            brushColorAfterIndicator
        )

        // shapeCorners is passed positionally as the shape parameter.
        SpaceContainer(
            colors = colorList,
            xShimmer = xShimmer,
            height = containerHeight,
            gradientWidth = itemWidth,
            shapeCorners
        )
    }
}

@Composable
@Suppress("LongParameterList")
private fun SpaceContainer(
    colors: List<Color>,
    @FloatRange(from = 0.0) xShimmer: Float,
    height: Dp,
    gradientWidth: Float,
    shape: Shape
) {
    // The band spans from xShimmer minus gradientWidth to xShimmer. At 0 it lies wholly left of
    // the strip, and at the end value it begins at the right edge. Outside the band, the default
    // clamp tiling extends the end colors.
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset(xShimmer - gradientWidth, 0f),
        end = Offset(xShimmer, 0f)
    )
    // The theme's content color fills behind the strip, so it shows through any translucent
    // gradient colors.
    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .background(SliceTheme.colors.content),
        color = SliceTheme.colors.content

    ) {
        // The gradient is drawn only inside the given shape, so rounded corners clip the band.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    brush = brush,
                    shape
                )
        )
    }
}

@Preview
@Composable
private fun HorizontalProgressItemPreview() {
    SliceAppTheme {
        // The indicator color is a faint black between two solid black sides, so a lighter stripe
        // sweeps across.
        HorizontalLoadingProgressBar(
            Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            300.dp,
            Color.Black,
            Color.Black,
            Color.Black.copy(alpha = .1f)
        )
    }
}

@Preview
@Composable
private fun AnotherHorizontalProgressItemPreview() {
    SliceAppTheme {
        HorizontalLoadingProgressBar(
            Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            16.dp,
            Color.Black,
            Color.Black,
            Color.Black.copy(alpha = .1f),
            RoundedCornerShape(8.dp)
        )
    }
}
