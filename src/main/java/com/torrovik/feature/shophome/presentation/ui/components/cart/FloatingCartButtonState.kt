/*
 * Item count and container color that the floating cart button renders.
 */
package com.torrovik.feature.shophome.presentation.ui.components.cart

import androidx.compose.ui.graphics.Color

data class FloatingCartButtonState(
    val numOfItems: Int,
    val color: Color
)
