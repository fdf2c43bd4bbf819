/*
 * Builds two ready-made DefaultInputFieldColors sets from the current SliceTheme palette: a
 * standard set and one made of the palette's inverse entries. Both read SliceTheme.colors during
 * composition, so they must be called from a composable and follow the theme in scope there.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.runtime.Composable

import com.torrovik.components.library.theme.SliceTheme

object InputFieldDefaults {
    /**
     * This set passes the same color as both background and focused background, so focus does not
     * change the background here.
     */
    @Composable
    fun defaultColors(): InputFieldColors = DefaultInputFieldColors(
        backgroundColor = SliceTheme.colors.actionSecondary,
        focusedBackgroundColor = SliceTheme.colors.actionSecondary,
        outlineColor = SliceTheme.colors.borderFocus,
        cursorColor = SliceTheme.colors.content,
        textColor = SliceTheme.colors.content,
        disabledTextColor = SliceTheme.colors.contentSubtle,
        hintColor = SliceTheme.colors.contentSubtle,
        errorColor = SliceTheme.colors.contentCritical,
        validColor = SliceTheme.colors.contentSuccess,
        startIconColor = SliceTheme.colors.content,
        endIconColor = SliceTheme.colors.content
    )

    /**
     * Unlike the default set, this set uses a separate focused background and gives the end icon a
     * subtler color than the start icon.
     */
    @Composable
    fun inverseColors(): InputFieldColors = DefaultInputFieldColors(
        backgroundColor = SliceTheme.colors.actionSecondaryInverse,
        focusedBackgroundColor = SliceTheme.colors.backgroundInverse,
        outlineColor = SliceTheme.colors.borderFocusInverse,
        cursorColor = SliceTheme.colors.contentInverse,
        textColor = SliceTheme.colors.contentInverse,
        disabledTextColor = SliceTheme.colors.contentSubtleInverse,
        hintColor = SliceTheme.colors.contentDisabledInverse,
        errorColor = SliceTheme.colors.contentCriticalInverse,
        validColor = SliceTheme.colors.contentSuccessInverse,
        startIconColor = SliceTheme.colors.contentInverse,
        endIconColor = SliceTheme.colors.contentSubtleInverse
    )
}
