/*
 * Supplies the colours a food list item is drawn with, each returned as Compose State from a
 * composable call; title, subtitle and default price colours depend on whether the item is
 * enabled.
 */
package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface FoodItemColors {

    @Composable
    fun backgroundColor(): State<Color>

    @Composable
    fun hasDiscountPriceColor(): State<Color>

    @Composable
    fun titleColor(enabled: Boolean): State<Color>

    @Composable
    fun subtitleColor(enabled: Boolean): State<Color>

    @Composable
    fun defaultPriceColor(enabled: Boolean): State<Color>

    @Composable
    fun discountPercentColor(): State<Color>

    @Composable
    fun soldOutMarkerColor(): State<Color>
}
