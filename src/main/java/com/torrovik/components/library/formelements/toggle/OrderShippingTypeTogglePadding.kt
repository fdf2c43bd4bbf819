package com.torrovik.components.library.formelements.toggle

import androidx.compose.ui.unit.Dp

/**
 * The constructor is private, so only this class creates instances.
 */
data class OrderShippingTypeTogglePadding private constructor(
    val horizontalPadding: Dp,
    val verticalPadding: Dp?
)
