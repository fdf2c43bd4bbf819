/*
 * Holds four composable lambdas that each render a RatingBar: one interactive, the rest with fixed
 * ratings and no-op callbacks.
 */
package com.torrovik.components.library.images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

object `ComposableSingletons$RatingBarKt` {

    /**
     * The rating starts at 0 and survives recomposition; the callback stores each chosen value, so
     * the bar redraws with it.
     */
    internal val lambda_1: @Composable () -> Unit = { ->
        var selectedRating by remember { mutableStateOf(0) }
        RatingBar(currentRating = selectedRating) { selectedRating = it }
    }

    internal val lambda_2: @Composable () -> Unit = { ->
        RatingBar {}
    }

    internal val lambda_3: @Composable () -> Unit = { ->
        RatingBar(currentRating = 4) {}
    }

    internal val lambda_4: @Composable () -> Unit = { ->
        RatingBar(currentRating = 8, maxRating = 10) {}
    }
}
