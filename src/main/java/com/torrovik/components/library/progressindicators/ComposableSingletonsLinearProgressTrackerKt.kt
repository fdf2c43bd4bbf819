package com.torrovik.components.library.progressindicators

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Every lambda renders the same sample text; they differ only in indicatorProgress or
 * indicatorLineColor.
 */
object `ComposableSingletons$LinearProgressTrackerKt` {

    internal val lambda_1: @Composable () -> Unit = {
        LinearProgressTracker(
            message = "$11.75 away from a Sticker",
            indicatorProgress = 0.25f,
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        LinearProgressTracker(
            message = "$11.75 away from a Sticker",
            indicatorProgress = 0.45f,
        )
    }

    /**
     * Same text and 0.25 fraction as lambda_1, so indicatorLineColor is the only difference between the
     * two.
     */
    internal val lambda_3: @Composable () -> Unit = {
        LinearProgressTracker(
            message = "$11.75 away from a Sticker",
            indicatorProgress = 0.25f,
            indicatorLineColor = Color.Red,
        )
    }
}
