package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable

internal val BaseTitleBarWithSubtitlePreview: @Composable() () -> Unit =
    @Composable {
        // Same as BaseTitleBarPreview, but it also fills the subtitle slot from lambda_10.
        BaseTitleBar(
            navigationIcon = ComposableSingletonsBaseTitleBar.lambda_8,
            titleContent = ComposableSingletonsBaseTitleBar.lambda_9,
            subTitleContent = ComposableSingletonsBaseTitleBar.lambda_10,
            rightActionContent = ComposableSingletonsBaseTitleBar.lambda_12,
        )
    }
