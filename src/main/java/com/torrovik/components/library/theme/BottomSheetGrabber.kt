/*
 * Gives the bottom sheet grabber's height and width, both overridable.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BottomSheetGrabber(
    val height: Dp = 4.dp,
    val width: Dp = 40.dp,
)
