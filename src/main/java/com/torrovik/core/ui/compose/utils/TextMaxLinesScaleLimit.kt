package com.torrovik.core.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import kotlin.math.floor

/**
 * Calculates a scale-aware limit for the maximum number of lines to display,
 * dividing the desired line count by the current font scale and rounding down,
 * never going below one line.
 *
 * The calculator is generic and could be utilised with other widgets than a Text.
 *
 * @param maxLines Desired maximum number of lines.
 * @return The scaled equivalent limit.
 */
@Composable
fun textMaxLinesScaleLimit(
    maxLines: Int
) = floor(maxLines.toFloat() / LocalDensity.current.fontScale).toInt().coerceAtLeast(1)
