package com.torrovik.components.library.formelements.toggle

import androidx.compose.ui.unit.Dp

/**
 * Paddings of the order shipping type toggle; a null verticalPadding lets the toggle choose it from the item's subtitle.
 */
data class OrderShippingTypeTogglePadding(
    val horizontalPadding: Dp,
    val verticalPadding: Dp?
)
