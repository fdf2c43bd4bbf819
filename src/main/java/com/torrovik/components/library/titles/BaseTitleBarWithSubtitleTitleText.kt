package com.torrovik.components.library.titles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

internal val BaseTitleBarWithSubtitleTitleText: @Composable() () -> Unit =
    @Composable {
        // The colour is taken from the theme here, unlike BaseTitleBarInverseTitleText, which
        // passes none.
        Text(
            text = "Title",
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.headline16,
        )
    }
