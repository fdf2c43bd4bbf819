/*
 * Holds four fixed colors and exposes each one through the ShopItemColors interface as Compose
 * State. ShopItemDefaults builds these instances from the theme.
 */
package com.torrovik.components.library.listItems.shop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal class ShopItemDefaultColors(
    private val backgroundColor: Color,
    private val titleColor: Color,
    private val subtitleColor: Color,
    private val discountColor: Color,
) : ShopItemColors {

    @Composable
    override fun backgroundColor(): State<Color> {
        // rememberUpdatedState keeps one State object at this call site across recompositions and
        // sets its value to the current field. A new instance passed after a theme change then
        // updates what readers see.
        return rememberUpdatedState(newValue = backgroundColor)
    }

    @Composable
    override fun titleColor(): State<Color> {
        return rememberUpdatedState(newValue = titleColor)
    }

    @Composable
    override fun subtitleColor(): State<Color> {
        return rememberUpdatedState(newValue = subtitleColor)
    }

    @Composable
    override fun discountColor(): State<Color> {
        return rememberUpdatedState(newValue = discountColor)
    }
}
