/*
 * Holds the fixed image size, corner radius, line limits and overlay opacity for the food item,
 * together with defaultColors, which builds its color set from theme colors. Every color parameter
 * defaults to a SliceTheme color, so a caller overrides only the roles it needs and the rest
 * follow the theme.
 */
package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme

/**
 * Contains the default values used by [FoodItem]
 */
object FoodItemDefaults {

    val foodImageSize = 90.dp
    val foodImageCornerRadius = 8.dp

    // maximum number of lines for the title and subtitle texts
    const val titleMaxLines = 1
    const val subtitleMaxLines = 2

    /**
     * Opacity as a fraction from 0 to 1.
     */
    const val imageOverlayOpacity = 0.48f

    /**
     * Each call builds a new FoodItemDefaultColors from the theme colors read at that moment. All
     * three unavailable colors default to contentDisabled, and the discounted price and sold-out
     * marker share contentCritical. For example, defaultColors(discountPercentColor = Color.Red)
     * changes only the percent color.
     */
    @Composable
    fun defaultColors(
        // content colors
        backgroundColor: Color = SliceTheme.colors.background,

        // title text colors
        availableTitleColor: Color = SliceTheme.colors.content,
        unAvailableTitleColor: Color = SliceTheme.colors.contentDisabled,

        // subtitle text colors
        availableSubtitleColor: Color = SliceTheme.colors.contentSubtle,
        unAvailableSubtitleColor: Color = SliceTheme.colors.contentDisabled,

        // price colors
        availableDefaultPriceColor: Color = SliceTheme.colors.content,
        unAvailableDefaultPriceColor: Color = SliceTheme.colors.contentDisabled,
        hasDiscountPriceColor: Color = SliceTheme.colors.contentCritical,
        soldOutMarkerColor: Color = SliceTheme.colors.contentCritical,
        discountPercentColor: Color = SliceTheme.colors.contentSuccess,

        ): FoodItemColors =
        FoodItemDefaultColors(
            backgroundColor = backgroundColor,
            availableTitleColor = availableTitleColor,
            unAvailableTitleColor = unAvailableTitleColor,
            availableSubtitleColor = availableSubtitleColor,
            unAvailableSubtitleColor = unAvailableSubtitleColor,
            availableDefaultPriceColor = availableDefaultPriceColor,
            unAvailableDefaultPriceColor = unAvailableDefaultPriceColor,
            hasDiscountPriceColor = hasDiscountPriceColor,
            soldOutMarkerColor = soldOutMarkerColor,
            discountPercentColor = discountPercentColor,
        )
}
