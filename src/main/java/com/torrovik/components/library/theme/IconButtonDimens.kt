/*
 * Pairs an icon button's outer size with the size of its icon.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp

class IconButtonDimens(val size: Dp, val iconSize: Dp)
