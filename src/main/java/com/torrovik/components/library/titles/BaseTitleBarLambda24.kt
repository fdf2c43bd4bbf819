package com.torrovik.components.library.titles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

private object BaseTitleBarLambda24 {

    @Composable
    operator fun invoke() {
        // Title text with headline16 style and no color argument.
        Text("Title", style = SliceTheme.typography.headline16)
    }
}
