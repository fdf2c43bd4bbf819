package com.torrovik.components.library.titles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

private object BaseTitleBarLambda22 {

    @Composable
    operator fun invoke() {
        // Title in headline16 with no explicit color, unlike the subtitle.
        Text("Title", style = SliceTheme.typography.headline16)
    }
}
