/*
 * Supplies default cell sizes and two color factories, one for regular and one for inverse
 * surfaces. Both build InputCellDefaultColors from theme colors, and a caller may override any
 * single color by argument.
 */
package com.torrovik.components.library.formelements.segmentedtextinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceTheme

internal object InputCellDefaults {
    val defaultWidth = 56.dp
    val defaultHeight = 60.dp
    val circlePlaceholderSize = 8.dp

    @Composable
    fun primaryColors(
        textColor: Color = SliceTheme.colors.content,
        cursorColor: Color = SliceTheme.colors.content,
        focusedBorderColor: Color = SliceTheme.colors.content,
        unfocusedBorderColor: Color = SliceTheme.colors.actionSecondary,
        focusedBackgroundColor: Color = Color.Transparent,
        unfocusedBackgroundColor: Color = SliceTheme.colors.actionSecondary
    ): InputCellColors = InputCellDefaultColors(
        focusedBackgroundColor = focusedBackgroundColor,
        unfocusedBackgroundColor = unfocusedBackgroundColor,
        cursorColor = cursorColor,
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        textColor = textColor
    )

    /**
     * Mirrors primaryColors using the inverse theme tokens. In both factories a focused cell gets
     * a transparent background, so the visible change is in the border and the text.
     */
    @Composable
    fun inverseColors(
        textColor: Color = SliceTheme.colors.contentInverse,
        cursorColor: Color = SliceTheme.colors.contentInverse,
        focusedBorderColor: Color = SliceTheme.colors.contentInverse,
        unfocusedBorderColor: Color = SliceTheme.colors.actionSecondaryInverse,
        focusedBackgroundColor: Color = Color.Transparent,
        unfocusedBackgroundColor: Color = SliceTheme.colors.actionSecondaryInverse
    ): InputCellColors = InputCellDefaultColors(
        focusedBackgroundColor = focusedBackgroundColor,
        unfocusedBackgroundColor = unfocusedBackgroundColor,
        cursorColor = cursorColor,
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        textColor = textColor
    )
}
