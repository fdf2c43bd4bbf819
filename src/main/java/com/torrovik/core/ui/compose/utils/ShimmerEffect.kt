package com.torrovik.core.ui.compose.utils

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private const val TARGET_WIDTH_CORRECTION = 1.2f
private const val SHADOW_BRUSH_WIDTH = 40f
private const val SHADOW_BRUSH_ANGLE = 0f
private const val DURATION_MILLIS = 1000
private const val BACKGROUND_DEFAULT_CORNER_RADIUS_DP = 4
private const val GRADIENT_BACK_COLOR_START = 0.91f
private const val GRADIENT_COLOR_FINISH = 0.9f
private const val GRADIENT_COLOR_START = 0.8f

/**
 * Shimmer loading effect
 *
 * Utility loading UI element, for showing animated shadow under specific Composable Shape to make
 * loading better user experience.
 * It allows specify gradient brush colors, target width for gradient animation and
 * animation duration.
 *
 * @param isEnabled should loading effect animation start
 * @param defaultBackgroundColor if isEnabled == false this target Composable will be with solid [defaultBackgroundColor]
 * @param backgroundColor target Composable background color
 * @param backgroundShape shape of the target Composable loading background
 * @param gradientColor color of the loading shadow
 * @param gradientWidth width of the loading shadow, should be Float value corresponded to Screen
 * size Dp
 * @param gradientAngleCorrection angle of the loading shadow, default 0
 * @param gradientAnimationDuration duration of one loading animation cycle in milliseconds
 * @param targetWidthDp if specified, target Composable final width, otherwise the screen width is used
 */
fun Modifier.shimmerLoadingEffect(
    isEnabled: Boolean,
    defaultBackgroundColor: Color = Color.Transparent,
    backgroundColor: Color = Color.Transparent,
    backgroundShape: Shape = RoundedCornerShape(BACKGROUND_DEFAULT_CORNER_RADIUS_DP.dp),
    gradientColor: Color = Color.White,
    gradientWidth: Float = SHADOW_BRUSH_WIDTH,
    gradientAngleCorrection: Float = SHADOW_BRUSH_ANGLE,
    gradientAnimationDuration: Int = DURATION_MILLIS,
    targetWidthDp: Dp? = null
): Modifier = composed {
    // The transition is only remembered in this branch, so turning isEnabled off and on restarts
    // the sweep from 0.
    if (isEnabled) {
        val screenWidthPx = with(LocalDensity.current) {
            // The screen width from configuration is used, not the measured width of this
            // composable.
            val targetScreenWidth = targetWidthDp ?: (LocalConfiguration.current.screenWidthDp.dp)
            // Widening by 20% makes the band travel past the right edge before restarting. 360dp
            // becomes 432dp.
            val fullScreenWidthWithCorrection = targetScreenWidth * TARGET_WIDTH_CORRECTION
            fullScreenWidthWithCorrection.toPx()
        }

        // Stops are fractions of the gradientWidth span. With 40 px, the highlight covers 32 to 36
        // px and fades back by 36.4 px. Outside the span the end colours are clamped, so the rest
        // shows backgroundColor.
        val gradientColors = arrayOf(
            Pair(0.0f, backgroundColor),
            Pair(GRADIENT_COLOR_START, gradientColor),
            Pair(GRADIENT_COLOR_FINISH, gradientColor),
            Pair(GRADIENT_BACK_COLOR_START, backgroundColor)
        )

        val infiniteTransition = rememberInfiniteTransition()
        // The sweep runs from 0 to gradientWidth + screenWidthPx and the band's start sits at
        // value - gradientWidth. The band therefore enters fully off the left edge and leaves past
        // the right one. Example: 360dp, density 2, width 40 gives a target of 904 and a start
        // moving -40 to 864.
        val animatedGradientValue = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = gradientWidth + screenWidthPx,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = gradientAnimationDuration,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart
            )
        ).value
        background(
            shape = backgroundShape,
            brush = Brush.linearGradient(
                colorStops = gradientColors,
                start = Offset(x = animatedGradientValue - gradientWidth, y = 0f),
                end = Offset(x = animatedGradientValue, y = gradientAngleCorrection)
            )
        )
    } else {
        // This branch ignores backgroundShape and paints a plain rectangle.
        background(color = defaultBackgroundColor)
    }
}
