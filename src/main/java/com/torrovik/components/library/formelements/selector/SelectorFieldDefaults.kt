package com.torrovik.components.library.formelements.selector

import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

object SelectorFieldDefaults {

    /**
     * Reads SliceTheme colors, so it must be called during composition.
     */
    @Composable
    fun defaultColors(): SelectorFieldColors =
        DefaultSelectorFieldColors(
            activeColor = SliceTheme.colors.actionSecondary,
            normalColor = SliceTheme.colors.content,
            disabledColor = SliceTheme.colors.contentDisabled,
        )

    /**
     * Same three roles as defaultColors, taken from the theme's inverse colors.
     */
    @Composable
    fun inverseColors(): SelectorFieldColors =
        DefaultSelectorFieldColors(
            activeColor = SliceTheme.colors.actionSecondaryInverse,
            normalColor = SliceTheme.colors.contentInverse,
            disabledColor = SliceTheme.colors.contentDisabledInverse,
        )
}
