package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * height and processingDotSize have no defaults, so every button size must supply both values. Only
 * text buttons give paddings.
 */
class ButtonDimens(
    val height: Dp,
    val processingDotSize: Dp,
    val horizontalPadding: Dp = 0.dp,
    val verticalPadding: Dp = 0.dp,
)
