/*
 * Draws a full-width progress line above a centered message, snapping any progress value to one of
 * four fixed steps before it reaches the Material indicator. LinearProgressTracker passes its
 * progress, color and animation flag to LinearLineIndicator and its text to MessageBox, and stacks
 * the two in a Column. LinearLineIndicator first snaps the value, then either shows it at once or
 * eases toward it over 500 ms.
 */
package com.torrovik.components.library.progressindicators

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

// Progress is snapped to the closest of these values
private val listOfAcceptableProgressValues = arrayOf(0.25f, 0.5f, 0.75f, 1f)

@Composable
fun LinearLineIndicator(
    progress: Float,
    progressLineColor: Color,
    animated: Boolean,
) {
    val values = listOfAcceptableProgressValues
    // Binary search over the sorted values; between two values the nearer one wins
    val progressValueAdjusted: Float = if (progress.compareTo(values.first()) < 0) {
        // Anything below the first step, including 0 and negative values, still shows a
        // quarter-filled bar.
        values.first()
    } else if (progress.compareTo(values.last()) <= 0) {
        var high = values.lastIndex
        var low = 0
        var match: Float? = null
        while (low <= high) {
            val mid = (high + low) / 2
            if (progress.compareTo(values[mid]) < 0) {
                high = mid - 1
            } else if (progress.compareTo(values[mid]) <= 0) {
                match = values[mid]
                break
            } else {
                low = mid + 1
            }
        }
        // With no exact match the loop ends with low one above high, so values[low] is the next
        // step up and values[high] the next step down. For 0.6 the loop ends with low 2 and high
        // 1; 0.15 is not less than 0.1, so 0.5 wins. Equal distances, as for 0.625, pick the lower
        // step.
        match ?: if ((values[low] - progress).compareTo(progress - values[high]) < 0) values[low] else values[high]
    } else {
        // Values above 1 are clamped to a full bar.
        values.last()
    }

    // This is called on every composition, whatever animated is, so its state keeps following the
    // snapped target even while the plain value is shown.
    val animatedProgress by animateFloatAsState(
        targetValue = progressValueAdjusted,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 0,
            easing = LinearEasing
        )
    )
    LinearProgressIndicator(
        progress = if (animated) animatedProgress else progressValueAdjusted,
        modifier = Modifier.fillMaxWidth(),
        color = progressLineColor,
        backgroundColor = Color.Transparent
    )
}

@Composable
fun LinearProgressTracker(
    modifier: Modifier = Modifier,
    message: String,
    indicatorProgress: Float,
    indicatorLineColor: Color = SliceTheme.colors.backgroundInverse,
    animated: Boolean = false,
) {
    // The caller's modifier applies only to this Column, while the indicator and the message each
    // fill the width themselves.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        LinearLineIndicator(
            progress = indicatorProgress,
            progressLineColor = indicatorLineColor,
            animated = animated,
        )

        MessageBox(message = message)
    }
}

@Composable
private fun MessageBox(message: String) {
    // The message sits on the theme background, centered across the full width with themed padding
    // around the text.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = SliceTheme.colors.background,
        contentColor = SliceTheme.colors.content
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = message,
                modifier = Modifier.padding(
                    horizontal = SliceTheme.dimens.spacing20,
                    vertical = SliceTheme.dimens.spacing12,
                ),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.itemLabel15,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun LinearProgressTrackerPreview() {
    SliceAppTheme {
        LinearProgressTracker(
            indicatorProgress = 1f,
            message = "Delivered"
        )
    }
}

@PreviewLightDark
@Composable
private fun LinearProgressTrackerHalfFilledPreview() {
    SliceAppTheme {
        LinearProgressTracker(
            indicatorProgress = 0.5f,
            indicatorLineColor = SliceTheme.colors.actionPrimary,
            message = "In Progress"
        )
    }
}

@PreviewLightDark
@Composable
private fun LinearProgressTrackerRedPreview() {
    SliceAppTheme {
        // A progress of 0.9 is nearer 1 than 0.75, so this preview shows a full bar.
        LinearProgressTracker(
            indicatorProgress = 0.9f,
            indicatorLineColor = SliceTheme.colors.contentCritical,
            message = "Cancelled"
        )
    }
}
