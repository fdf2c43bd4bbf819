/*
 * Holds the default height and corner radius for the map preview.
 */
package com.torrovik.feature.onboarding.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class MapPreview(
    val height: Dp = 180.dp,
    val cornerRadius: Dp = 8.dp,
)
