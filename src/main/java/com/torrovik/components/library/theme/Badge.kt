/*
 * Groups badge sizes: three sizes from 32dp to 56dp, plus the capsule's width, height and corner
 * size, each overridable.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Badge(
    val small: Dp = 32.dp,
    val medium: Dp = 40.dp,
    val large: Dp = 56.dp,
    val capsuleWidth: Dp = 39.dp,
    val capsuleHeight: Dp = 20.dp,
    val capsuleRoundedCornerSize: Dp = 20.dp,
)
