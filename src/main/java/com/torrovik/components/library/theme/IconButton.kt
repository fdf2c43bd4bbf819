/*
 * Defines five icon-button size presets, each pairing a button size with an icon size.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.dp

/**
 * Each icon is roughly 40 to 43 percent of its button, for example 20.dp inside 48.dp.
 */
class IconButton(
    val xSmall: IconButtonDimens = IconButtonDimens(size = 32.dp, iconSize = 13.dp),
    val small: IconButtonDimens = IconButtonDimens(size = 40.dp, iconSize = 17.dp),
    val medium: IconButtonDimens = IconButtonDimens(size = 48.dp, iconSize = 20.dp),
    val large: IconButtonDimens = IconButtonDimens(size = 56.dp, iconSize = 23.dp),
    val xLarge: IconButtonDimens = IconButtonDimens(size = 64.dp, iconSize = 27.dp)
)
