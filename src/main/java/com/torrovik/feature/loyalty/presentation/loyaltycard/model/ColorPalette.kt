/*
 * Groups the loyalty card's text and filter colors; the getters are composable, so each value
 * comes from the current SliceTheme during composition.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.torrovik.components.library.theme.SliceTheme

sealed interface ColorPalette {

    val textColor: Color
        @Composable get

    val filterColor: Color
        @Composable get

    /**
     * Pairs white content text with the inverse surface as the filter color.
     */
    data object NewExperience : ColorPalette {
        override val textColor: Color
            @Composable get() = SliceTheme.colors.contentWhite

        override val filterColor: Color
            @Composable get() = SliceTheme.colors.surfaceInverse
    }
}
