/*
 * Default sizes in dp: 56 height, 64 button width, 26 selected corner.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class StickyMenu(
    val height: Dp = 56.dp,
    val menuButtonWidth: Dp = 64.dp,
    val selectedRoundedCornerSize: Dp = 26.dp,
)
