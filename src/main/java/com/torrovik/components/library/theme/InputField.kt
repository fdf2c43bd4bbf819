/*
 * Sets input-field measures, including a 56 dp single-line height and 72 or 116 dp text-area
 * heights.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class InputField(
    val borderWidth: Dp = 2.dp,
    val minTextHeight: Dp = 24.dp,
    val defaultHeight: Dp = 56.dp,
    val textAreaHeight: Dp = 72.dp,
    val textAreaExpandedHeight: Dp = 116.dp
)
