/*
 * Holds the map preview's default height and corner radius in dp.
 */
package com.torrovik.feature.onboarding.shared.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class MapPreview(
    val height: Dp = 180.dp,
    val cornerRadius: Dp = 8.dp,
)
