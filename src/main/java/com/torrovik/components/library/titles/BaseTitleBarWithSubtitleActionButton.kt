/*
 * Puts ComposableSingletonsBaseTitleBar.lambda_11 inside an IconButton; onClick is an empty
 * lambda, so pressing it triggers nothing.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal val BaseTitleBarWithSubtitleActionButton: @Composable() () -> Unit =
    @Composable {
        IconButton(
            onClick = {},
            content = ComposableSingletonsBaseTitleBar.lambda_11,
        )
    }
