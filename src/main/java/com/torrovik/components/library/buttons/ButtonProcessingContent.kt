/*
 * Draws three solid circles in a centered row, each pulsing its opacity on an endless loop, as a
 * busy indicator for buttons. Each dot owns its own Animatable and starts its loop in a
 * LaunchedEffect. The three dots use different start delays, so the pulse seems to travel across
 * the row.
 */
package com.torrovik.components.library.buttons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

import com.torrovik.components.library.theme.SliceTheme

import kotlinx.coroutines.delay

@Composable
fun ButtonProcessingContent(size: Dp, color: Color, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = SliceTheme.dimens.spacing8,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Start delays of 0, 200 and 400 ms offset each dot by a third of the 600 ms fade.
        ProcessingDot(size, color)
        ProcessingDot(size, color, initialDelay = 200)
        ProcessingDot(size, color, initialDelay = 400)
    }
}

@Composable
private fun ProcessingDot(size: Dp, color: Color, initialDelay: Long = 0) {
    // Each dot starts at one-third opacity, which is also the lowest point of its pulse.
    val alpha = remember { Animatable(0.33f) }
    // The key is the remembered Animatable, so the effect starts once when the dot enters
    // composition and is cancelled when it leaves.
    LaunchedEffect(alpha) {
        delay(initialDelay)
        // This call suspends without end. Opacity rises from 0.33 to 1 over 600 ms, then falls
        // back over another 600 ms, so one full pulse takes 1200 ms.
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 600,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Reverse
            )
        )
    }

    // Reading alpha.value here redraws the circle at each animation frame.
    Box(
        modifier = Modifier
            .size(size)
            .background(
                brush = SolidColor(color),
                shape = CircleShape,
                alpha = alpha.value
            )
    )
}
