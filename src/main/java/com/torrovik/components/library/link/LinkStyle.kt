/*
 * Defines the closed set of link styles, each with a theme-derived default colour. Styles that
 * override only that colour inherit the pressed and disabled colours derived here.
 */
package com.torrovik.components.library.link

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.torrovik.components.library.theme.SliceTheme

sealed interface LinkStyle {
    @get:Composable
    val defaultColor: Color
    
    /**
     * For example, an opaque default colour becomes the same colour at alpha 0.5 when pressed.
     */
    @get:Composable
    val pressedColor: Color
        get() = defaultColor.copy(alpha = 0.5f)

    @get:Composable
    val disabledColor: Color
        get() = SliceTheme.colors.contentDisabled

    data object Primary : LinkStyle {
        override val defaultColor: Color
            @Composable
            get() = SliceTheme.colors.linkPrimary
    }

    /**
     * All three secondary variants share the content colour, and the icon variants differ only by
     * a drawable id.
     */
    sealed interface Secondary : LinkStyle {
        override val defaultColor: Color
            @Composable get() = SliceTheme.colors.content

        data object Default : Secondary
        data class IconLeft(@DrawableRes val icon: Int) : Secondary
        data class IconRight(@DrawableRes val icon: Int) : Secondary
    }

    data object Destructive : LinkStyle {
        override val defaultColor: Color
            @Composable
            get() = SliceTheme.colors.contentCritical
    }
}
