package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp

/**
 * There are no defaults, so every button size must supply both values.
 */
class ButtonDimens(
    val height: Dp,
    val processingDotSize: Dp,
)
