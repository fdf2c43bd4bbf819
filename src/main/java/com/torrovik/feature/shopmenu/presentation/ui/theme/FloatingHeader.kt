/*
 * Sizes for the floating header, whose minimum height is derived from the other two.
 */
package com.torrovik.feature.shopmenu.presentation.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * By default, minHeaderHeight is 68 + 1 = 69.dp, and it follows any overridden buttonGroupHeight
 * or divider unless it is passed explicitly.
 */
data class FloatingHeader(
    val buttonGroupHeight: Dp = 68.dp,
    val divider: Dp = 1.dp,
    val minHeaderHeight: Dp = buttonGroupHeight + divider,
)
