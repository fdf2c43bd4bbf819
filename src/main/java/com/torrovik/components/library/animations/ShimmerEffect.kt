/*
 * Draws a light band that sweeps left to right over the element's content, looping while isEnabled
 * is true. An infinite transition drives a progress value from 0 to 1, and the draw block turns
 * that progress into the x position of a four-stop linear gradient laid over the content on each
 * frame.
 */
package com.torrovik.components.library.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun Modifier.shimmerLoadingEffect(
    isEnabled: Boolean,
    backgroundColor: Color = Color.Transparent,
    gradientColor: Color = Color.White,
    gradientWidth: Float = SHADOW_BRUSH_WIDTH,
    gradientAngleCorrection: Float = SHADOW_BRUSH_ANGLE,
    gradientAnimationDuration: Int = DURATION_MILLIS,
): Modifier = composed {
    // When disabled, no transition is created and no drawing is added.
    if (isEnabled) {
        // The gradient shows background up to 0.8, gradientColor from 0.8 to 0.9, and background
        // again from 0.91, so the highlight is a narrow strip.
        val colorStops = arrayOf(
            0.0f to backgroundColor,
            GRADIENT_COLOR_START to gradientColor,
            GRADIENT_COLOR_FINISH to gradientColor,
            GRADIENT_BACK_COLOR_START to backgroundColor,
        )

        val transition = rememberInfiniteTransition(label = "shimmer-transition")

        // Restart mode jumps back to 0 after each duration, so the band always moves in one
        // direction.
        val translateAnimation = transition.animateFloat(
            initialValue = 0.0f,
            targetValue = 1.0f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = gradientAnimationDuration,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            label = "shimmer-translate",
        )

        this.drawWithContent {
            // Content is drawn first, so the gradient rectangle covers the whole draw area on top
            // of it.
            drawContent()
            val width = size.width * TARGET_WIDTH_CORRECTION
            // With a width of 200, travel is 240; with gradientWidth 40, translateWidth runs from
            // 0 to 280, and at progress 0.5 the gradient spans x 100 to 140.
            val translateWidth = translateAnimation.value * (width + gradientWidth)
            drawRect(
                brush = Brush.linearGradient(
                    colorStops = *colorStops,
                    start = Offset(translateWidth - gradientWidth, 0.0f),
                    end = Offset(translateWidth, gradientAngleCorrection),
                ),
            )
        }
    } else {
        this
    }
}

private const val DURATION_MILLIS = 1000
private const val SHADOW_BRUSH_WIDTH = 40f
private const val SHADOW_BRUSH_ANGLE = 0f
/**
 * Makes the band travel past the right edge, so it fully leaves before restarting.
 */
private const val TARGET_WIDTH_CORRECTION = 1.2f
private const val GRADIENT_BACK_COLOR_START = 0.91f
private const val GRADIENT_COLOR_FINISH = 0.9f
private const val GRADIENT_COLOR_START = 0.8f
