/*
 * Supplies the colors of a food list item as Compose State values. Title, subtitle and default
 * price each pick between an available and an unavailable color by a flag, while background,
 * sold-out marker, discount percent and discounted price colors do not depend on it. Every method
 * wraps its color in rememberUpdatedState, so a caller reads a State that follows the latest color
 * on recomposition.
 */
package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Holds one fixed color per role and is created through FoodItemDefaults.defaultColors.
 */
internal class FoodItemDefaultColors(
    private val backgroundColor: Color,
    private val availableTitleColor: Color,
    private val unAvailableTitleColor: Color,
    private val availableSubtitleColor: Color,
    private val unAvailableSubtitleColor: Color,
    private val availableDefaultPriceColor: Color,
    private val unAvailableDefaultPriceColor: Color,
    private val hasDiscountPriceColor: Color,
    private val soldOutMarkerColor: Color,
    private val discountPercentColor: Color,
) : FoodItemColors {

    @Composable
    override fun backgroundColor(): State<Color> {
        // rememberUpdatedState keeps one State per call site and writes the new color into it, so
        // a changed color reaches readers without replacing the State.
        return rememberUpdatedState(backgroundColor)
    }

    @Composable
    override fun titleColor(isAvailable: Boolean): State<Color> {
        // For example, isAvailable = false yields unAvailableTitleColor, and the State switches
        // when the flag flips on a later composition.
        return rememberUpdatedState(if (isAvailable) availableTitleColor else unAvailableTitleColor)
    }

    @Composable
    override fun subtitleColor(isAvailable: Boolean): State<Color> {
        return rememberUpdatedState(if (isAvailable) availableSubtitleColor else unAvailableSubtitleColor)
    }

    @Composable
    override fun soldOutMarkerColor(): State<Color> {
        return rememberUpdatedState(soldOutMarkerColor)
    }

    @Composable
    override fun discountPercentColor(): State<Color> {
        return rememberUpdatedState(discountPercentColor)
    }

    @Composable
    override fun defaultPriceColor(isAvailable: Boolean): State<Color> {
        // Discounted prices use hasDiscountPriceColor instead, which ignores availability.
        return rememberUpdatedState(
            if (isAvailable) {
                availableDefaultPriceColor
            } else {
                unAvailableDefaultPriceColor
            },
        )
    }

    @Composable
    override fun hasDiscountPriceColor(): State<Color> {
        return rememberUpdatedState(hasDiscountPriceColor)
    }
}
