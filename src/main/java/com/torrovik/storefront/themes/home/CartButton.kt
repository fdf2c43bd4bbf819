/*
 * Holds the cart button's bottom padding, which defaults to 56 dp.
 */
package com.torrovik.storefront.themes.home

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CartButton constructor(
    val bottomPadding: Dp = 56.dp
)
