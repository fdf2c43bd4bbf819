/*
 * Gives icon sizes from 16dp to 48dp, plus separate badge and in-badge sizes.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Icon(
    val xSmall: Dp = 16.dp,
    val small: Dp = 20.dp,
    val medium: Dp = 24.dp,
    val large: Dp = 48.dp,
    val badge: Dp = 36.dp,
    val inBadge: Dp = 18.dp,
)
