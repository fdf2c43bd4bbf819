package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable

internal val BaseTitleBarWithSubtitlePreview: @Composable() () -> Unit =
    @Composable {
        // Same as BaseTitleBarPreview, but it also fills the subtitle slot from lambda_10.
        BaseTitleBar(
            actionLeft = ComposableSingletonsBaseTitleBar.lambda_8,
            title = ComposableSingletonsBaseTitleBar.lambda_9,
            subtitle = ComposableSingletonsBaseTitleBar.lambda_10,
            actionRight = ComposableSingletonsBaseTitleBar.lambda_12,
        )
    }
