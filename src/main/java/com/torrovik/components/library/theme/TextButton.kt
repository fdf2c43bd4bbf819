package com.torrovik.components.library.theme

import androidx.compose.ui.unit.dp

/**
 * Padding per text button size. large and xLarge share 24 dp horizontal padding and differ only
 * vertically, 4 dp versus 5 dp.
 */
class TextButton(
    val small: ButtonDimens = ButtonDimens(
        horizontalPadding = 16.dp,
        verticalPadding = 3.dp
    ),
    val large: ButtonDimens = ButtonDimens(
        horizontalPadding = 24.dp,
        verticalPadding = 4.dp
    ),
    val xLarge: ButtonDimens = ButtonDimens(
        horizontalPadding = 24.dp,
        verticalPadding = 5.dp
    )
)
