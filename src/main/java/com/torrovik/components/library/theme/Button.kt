/*
 * Sets the height and processing dot size for each of four button sizes. Heights run 36, 48, 56
 * and 64dp, and large and xLarge share a 6dp dot. No entry passes paddings, so all four keep
 * ButtonDimens' zero defaults.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.dp

class Button(
    val xSmall: ButtonDimens = ButtonDimens(
        height = 36.dp,
        processingDotSize = 3.dp,
    ),
    val small: ButtonDimens = ButtonDimens(
        height = 48.dp,
        processingDotSize = 4.dp,
    ),
    val large: ButtonDimens = ButtonDimens(
        height = 56.dp,
        processingDotSize = 6.dp,
    ),
    val xLarge: ButtonDimens = ButtonDimens(
        height = 64.dp,
        processingDotSize = 6.dp,
    ),
)
