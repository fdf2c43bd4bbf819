/*
 * Builds the two stock color sets from SliceTheme, one for normal and one for inverse surfaces,
 * each giving a background plus enabled and disabled icon tints.
 */
package com.torrovik.components.library.formelements.selector

import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

object SelectorFieldDefaults {

    @Composable
    fun defaultColors(): SelectorFieldColors =
        DefaultSelectorFieldColors(
            backgroundColor = SliceTheme.colors.actionSecondary,
            iconTintEnabled = SliceTheme.colors.content,
            iconTintDisabled = SliceTheme.colors.contentDisabled,
        )

    /**
     * Fills the same three slots as defaultColors with the inverse theme tokens.
     */
    @Composable
    fun inverseColors(): SelectorFieldColors =
        DefaultSelectorFieldColors(
            backgroundColor = SliceTheme.colors.actionSecondaryInverse,
            iconTintEnabled = SliceTheme.colors.contentInverse,
            iconTintDisabled = SliceTheme.colors.contentDisabledInverse,
        )
}
