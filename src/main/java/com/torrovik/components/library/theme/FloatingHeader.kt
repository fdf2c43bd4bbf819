/*
 * Holds the floating header's default 64dp height.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class FloatingHeader(
    val height: Dp = 64.dp,
)
