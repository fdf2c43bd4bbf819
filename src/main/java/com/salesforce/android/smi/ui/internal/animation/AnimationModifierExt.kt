/*
 * Draws an animated shimmer behind a composable: an infinite transition sweeps a linear gradient,
 * built from one color at varying alpha, across the element and fills the given shape with it.
 */
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * Uses composed so each modified element remembers its own transition; each gradientScale entry
 * becomes the alpha of one gradient stop, left to right.
 */
internal fun Modifier.shimmerBackground(
    color: Color,
    shape: Shape = RoundedCornerShape(SMIDimens.Radius.dp16),
    gradientScale: List<Float> = listOf(
        1f,
        0.5f,
        0.3f,
        0.5f,
        1f,
    ),
    repeatMode: RepeatMode = RepeatMode.Restart,
    shimmerWidth: Int = 500,
    shimmerAngle: Float = 45f,
    durationMillis: Int = 1000,
) = composed {
    val transition = rememberInfiniteTransition(label = "ShimmerEffectAnimation")

    // With defaults the offset runs linearly from 0 to 1500 in 1000 ms, so the band moves from x
    // -500..0 to x 1000..1500.
    val gradientOffset by transition.animateFloat(
        initialValue = 0f,
        targetValue = (durationMillis + shimmerWidth).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = repeatMode
        ),
        label = "ShimmerEffectAnimation"
    )

    // shimmerAngle is used as the end point's y coordinate, not as degrees; at offset 700 the
    // gradient runs from (200, 0) to (700, 45).
    val randomGradient = Brush.linearGradient(
        colors = gradientScale.map { scale -> color.copy(alpha = scale) },
        start = Offset(gradientOffset - shimmerWidth, 0f),
        end = Offset(gradientOffset, shimmerAngle)
    )
    background(brush = randomGradient, shape = shape)
}
