/*
 * Gives product cards one default size, a 224 by 224 dp square.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.dp

class ProductCard(val default: CardDimens = CardDimens(width = 224.dp, height = 224.dp))
