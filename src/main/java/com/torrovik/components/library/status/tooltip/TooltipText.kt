/*
 * Draws tooltip text using the theme's body style and inverse content colour, padded by theme
 * spacing, so callers usually only pass the string.
 */
package com.torrovik.components.library.status.tooltip

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.torrovik.components.library.theme.SliceTheme

@Composable
fun TooltipText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = SliceTheme.typography.body15,
    color: Color = SliceTheme.colors.contentInverse,
) {
    // Padding is chained after the caller's modifier, so it sits inside any size or background
    // that modifier sets.
    Text(
        text = text,
        modifier = modifier
            .padding(horizontal = SliceTheme.dimens.spacing12)
            .padding(vertical = SliceTheme.dimens.spacing8),
        color = color,
        style = style
    )
}
