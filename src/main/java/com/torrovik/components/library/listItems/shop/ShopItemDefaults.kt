/*
 * Supplies the shop item's fixed height and two color sets read from SliceTheme. One set is for
 * normal display and one for inverse display, and both are wrapped in ShopItemDefaultColors.
 */
package com.torrovik.components.library.listItems.shop

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceTheme

object ShopItemDefaults {
    val shopItemHeight = 124.dp
    /**
     * Reads SliceTheme.colors, so it has to run inside the theme's composition. The title and the
     * discount share the content color.
     */
    @Composable
    fun defaultColors(): ShopItemColors {
        return ShopItemDefaultColors(
            backgroundColor = SliceTheme.colors.background,
            titleColor = SliceTheme.colors.content,
            subtitleColor = SliceTheme.colors.contentSubtle,
            discountColor = SliceTheme.colors.content
        )
    }

    /**
     * Mirrors defaultColors but uses the inverse palette entries throughout.
     */
    @Composable
    fun inverseColors(): ShopItemColors {
        return ShopItemDefaultColors(
            backgroundColor = SliceTheme.colors.backgroundInverse,
            titleColor = SliceTheme.colors.contentInverse,
            subtitleColor = SliceTheme.colors.contentSubtleInverse,
            discountColor = SliceTheme.colors.contentInverse
        )
    }
}
