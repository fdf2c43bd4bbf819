/*
 * Holds a computed tooltip placement; the defaults describe a hidden tooltip at zero offset with
 * top-centre alignment.
 */
package com.torrovik.components.library.status.tooltip

import androidx.compose.ui.unit.IntOffset

internal data class TooltipPosition(
    val offset: IntOffset = IntOffset(0, 0),
    val alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    val centerPositionX: Float = 0f,
    val isVisible: Boolean = false,
)
