/*
 * Renders the text "Subtitle" in the theme's body13 style and content colour, both taken from
 * SliceTheme.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

private object BaseTitleBarWithSubtitleSubtitleText {

    @Composable
    operator fun invoke() {
        Text("Subtitle", color = SliceTheme.colors.content, style = SliceTheme.typography.body13)
    }
}
