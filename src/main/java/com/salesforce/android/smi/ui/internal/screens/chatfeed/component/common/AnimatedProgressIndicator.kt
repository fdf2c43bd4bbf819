/*
 * Draws a looping two-ring spinner in which one infinite transition drives two angles that turn in
 * opposite directions over the same duration. Each angle sets the start of an arc on its own
 * canvas, and a box stacks the two canvases on a shared center. Both arc colors come from the chat
 * feed branding in the Material theme. The preview at the end shows the spinner on a Surface.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The same label tags the transition and both of its animations, so tooling lists them under one
 * name.
 */
const val PROGRESS_INDICATOR_ANIMATION_ID = "PROGRESS_INDICATOR_ANIMATION"

/**
 * durationMillis is the time for one full turn of each ring; with the default 2500, each ring
 * moves 360 / 2.5 = 144 degrees per second.
 */
@Composable
fun AnimatedProgressIndicator(
    durationMillis: Int = 2500,
) {
    val infiniteTransition = rememberInfiniteTransition(
        label = PROGRESS_INDICATOR_ANIMATION_ID
    )
    val chatFeedBranding = MaterialTheme.branding.chatFeed

    // This angle runs from 0 to 360 degrees, so the outer arc turns clockwise. Restart jumps back
    // to 0, and since 0 and 360 are the same angle, there is no visible seam.
    val outerRing by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = PROGRESS_INDICATOR_ANIMATION_ID
    )
    // This angle runs from 360 down to 0 at the same linear rate, so the inner ring turns
    // counter-clockwise against the outer one.
    val innerRing by infiniteTransition.animateFloat(
        initialValue = 360f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = PROGRESS_INDICATOR_ANIMATION_ID
    )
    // The box centers the 20dp canvas over the 32dp canvas so that both rings share one center
    // point.
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // The outer arc sweeps 270 degrees, leaving a 90-degree gap. Its stroke width of 8 is in
        // pixels, not dp, so the ring's thickness does not scale with screen density.
        Canvas(
            modifier = Modifier
                .size(SMIDimens.Icon.dp32)
                .padding(SMIDimens.Padding.dp2)
        ) {
            // Colored Arc clipped at either end.
            drawArc(
                color = chatFeedBranding.progressIndicatorIconOuter,
                startAngle = outerRing,
                sweepAngle = 270f,
                useCenter = false,
                style = Stroke(width = 8f, cap = StrokeCap.Square)
            )
        }

        // The inner arc sweeps only 180 degrees, half a circle, so its gap stays visible inside
        // the outer ring's gap as the two turn past each other.
        Canvas(
            modifier = Modifier
                .size(SMIDimens.Icon.dp20)
                .padding(SMIDimens.Padding.dp2)
        ) {
            // Colored Arc clipped at either end.
            drawArc(
                color = chatFeedBranding.progressIndicatorIconInner,
                startAngle = innerRing,
                sweepAngle = 180f,
                useCenter = false,
                style = Stroke(width = 8f, cap = StrokeCap.Square)
            )
        }
    }
}

/**
 * Preview only, using the default duration.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun AnimatedProgressIndicatorPreview() {
    Surface(
        modifier = Modifier.wrapContentSize(),
    ) {
        AnimatedProgressIndicator()
    }
}
