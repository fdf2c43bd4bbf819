/*
 * Builds a LinkColors from a style's theme-derived colours, so it must run inside composition.
 */
package com.torrovik.components.library.link

import androidx.compose.runtime.Composable

@Composable
fun LinkStyle.linkColors(): LinkColors =
    LinkColors(
        defaultContentColor = defaultColor,
        pressedContentColor = pressedColor,
        disabledContentColor = disabledColor
    )
