package com.torrovik.core.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Encapsulates visual parameters for underlined text rendering.
 *
 * @property brushColor Color used for the brush.
 * @property textStyle Typography settings of the text.
 * @property brushTileSize Size of one brush tile.
 * @property underlineOffset Offset of the underline.
 */
data class KeepThrivingConfiguration(
    val brushColor: Color,
    val textStyle: TextStyle,
    val brushTileSize: Dp,
    val underlineOffset: TextUnit,
)
