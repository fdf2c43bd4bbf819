/*
 * Holds the cart button's bottom screen spacing, defaulting to 50 dp.
 */
package com.torrovik.feature.mssfeed.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CartButton(
    val screenBottomSpacing: Dp = 50.dp,
)
