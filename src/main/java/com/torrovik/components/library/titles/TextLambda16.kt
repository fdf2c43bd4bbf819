package com.torrovik.components.library.titles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

internal val TextLambda16: @Composable() () -> Unit =
    @Composable {
        // No colour is passed, unlike TextLambda9, so Text does not use SliceTheme.colors.content.
        Text(
            text = "Title",
            style = SliceTheme.typography.headline16,
        )
    }
