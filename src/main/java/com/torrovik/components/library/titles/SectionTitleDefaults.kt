/*
 * Builds SectionTitleColors presets from SliceTheme colors. Every preset goes through
 * customColors, which fills each omitted slot with the normal-theme color and wraps all five in
 * SectionTitleColorsSet. Presets differ only in which slots they override.
 */
package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.torrovik.components.library.theme.SliceTheme

object SectionTitleDefaults {
    /**
     * Passes no arguments, so all five slots take customColors' normal-theme defaults.
     */
    @Composable
    fun defaultColors(): SectionTitleColors = customColors()

    @Composable
    fun defaultColorsInverse(): SectionTitleColors = customColors(
        backgroundColor = SliceTheme.colors.backgroundInverse,
        titleColor = SliceTheme.colors.contentInverse,
        subtitleColor = SliceTheme.colors.contentSubtleInverse,
        labelColor = SliceTheme.colors.contentInverse,
        separatorColor = SliceTheme.colors.dividerSecondaryInverse,
    )

    /**
     * Only the background changes to surface; the text and separator colors stay at their normal
     * defaults.
     */
    @Composable
    fun cardColors(): SectionTitleColors = customColors(
        backgroundColor = SliceTheme.colors.surface,
    )

    /**
     * Swaps the background and the three text colors to inverse values; separatorColor is not
     * passed, so it takes customColors' default dividerSecondary.
     */
    @Composable
    fun cardColorsInverse(): SectionTitleColors = customColors(
        backgroundColor = SliceTheme.colors.surfaceInverse,
        titleColor = SliceTheme.colors.contentInverse,
        subtitleColor = SliceTheme.colors.contentSubtleInverse,
        labelColor = SliceTheme.colors.contentInverse,
    )

    /**
     * The default values read SliceTheme.colors during the composable call, so omitted slots
     * follow the theme active where this is called.
     */
    @Composable
    fun customColors(
        backgroundColor: Color = SliceTheme.colors.background,
        titleColor: Color = SliceTheme.colors.content,
        subtitleColor: Color = SliceTheme.colors.contentSubtle,
        labelColor: Color = SliceTheme.colors.content,
        separatorColor: Color = SliceTheme.colors.dividerSecondary,
    ): SectionTitleColors = SectionTitleColorsSet(
            backgroundColor = backgroundColor,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            labelColor = labelColor,
            separatorColor = separatorColor,
        )
}
