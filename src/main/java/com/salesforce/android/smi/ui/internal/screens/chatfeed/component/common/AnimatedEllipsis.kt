/*
 * Animates a float from 0 to 4 over durationMillis, restarting each time, and turns it into a dot
 * count for a typing indicator.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

/** Three dots that appear one by one and start over, for "someone is typing". */
@Composable
internal fun AnimatedEllipsis(durationMillis: Int = 1200) {
    val transition = rememberInfiniteTransition(label = "ellipsis")
    // Linear easing gives each dot count a quarter of the cycle. With 1200 ms there are 0 dots up
    // to 300 ms, 1 up to 600, 2 up to 900 and 3 up to 1200.
    val step by transition.animateFloat(
        initialValue = 0f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(tween(durationMillis, easing = LinearEasing), RepeatMode.Restart),
        label = "ellipsis",
    )
    // coerceIn covers the step reaching exactly 4 at the end of the cycle. padEnd keeps the string
    // three characters long even with no dots.
    Text(text = ".".repeat(step.toInt().coerceIn(0, 3)).padEnd(3, ' '), style = MaterialTheme.typography.titleMedium)
}
