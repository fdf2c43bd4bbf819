package com.torrovik.components.library.theme

import androidx.compose.ui.unit.dp

/**
 * Padding per text button size. large and xLarge share 24 dp horizontal padding and differ only
 * vertically, 4 dp versus 5 dp. Each height is the label's line height plus both vertical paddings.
 */
class TextButton(
    val small: ButtonDimens = ButtonDimens(
        horizontalPadding = 16.dp,
        verticalPadding = 3.dp,
        height = 22.dp,
        processingDotSize = 4.dp,
    ),
    val large: ButtonDimens = ButtonDimens(
        horizontalPadding = 24.dp,
        verticalPadding = 4.dp,
        height = 32.dp,
        processingDotSize = 6.dp,
    ),
    val xLarge: ButtonDimens = ButtonDimens(
        horizontalPadding = 24.dp,
        verticalPadding = 5.dp,
        height = 34.dp,
        processingDotSize = 6.dp,
    )
)
