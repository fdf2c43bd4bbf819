/*
 * Holds the map feature's colors, with a default for the star icon.
 */
package com.torrovik.feature.map.presentation.theme

import androidx.compose.ui.graphics.Color

data class MapColors(
    val starIconColor: Color = Color(0xFFFDC831)
)
