package com.torrovik.components.library.titles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

internal val TextLambda9: @Composable() () -> Unit =
    @Composable {
        // The colour is taken from the theme here, unlike TextLambda16, which passes none.
        Text(
            text = "Title",
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.headline16,
        )
    }
