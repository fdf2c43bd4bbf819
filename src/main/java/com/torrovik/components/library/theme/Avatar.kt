/*
 * Gives three avatar sizes, small through large, each overridable.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Avatar(
    val small: Dp = 48.dp,
    val medium: Dp = 56.dp,
    val large: Dp = 64.dp,
)
