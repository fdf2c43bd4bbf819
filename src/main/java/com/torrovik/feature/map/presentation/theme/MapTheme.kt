/*
 * Reads map dimens and colors from composition locals, so callers must be inside MapTheme.
 */
package com.torrovik.feature.map.presentation.theme

import androidx.compose.runtime.Composable

object MapTheme {
    val dimens: MapDimens
        @Composable get() = LocalMapDimens.current

    val colors: MapColors
        @Composable get() = LocalMapColors.current
}
