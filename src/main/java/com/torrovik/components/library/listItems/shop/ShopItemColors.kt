/*
 * Declares four colors for drawing a shop item, each read during composition and returned as
 * Compose State.
 */
package com.torrovik.components.library.listItems.shop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface ShopItemColors {

    @Composable
    fun backgroundColor(): State<Color>

    @Composable
    fun titleColor(): State<Color>

    @Composable
    fun subtitleColor(): State<Color>

    @Composable
    fun discountColor(): State<Color>

}
