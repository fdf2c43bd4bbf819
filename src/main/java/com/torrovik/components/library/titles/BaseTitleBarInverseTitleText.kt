package com.torrovik.components.library.titles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

internal val BaseTitleBarInverseTitleText: @Composable() () -> Unit =
    @Composable {
        // No colour is passed, unlike BaseTitleBarWithSubtitleTitleText, so Text does not use
        // SliceTheme.colors.content.
        Text(
            text = "Title",
            style = SliceTheme.typography.headline16,
        )
    }
