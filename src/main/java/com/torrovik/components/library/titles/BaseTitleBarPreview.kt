/*
 * Previews BaseTitleBar with only three arguments, each a lambda from
 * ComposableSingletonsBaseTitleBar: navigation icon, title and right action.
 */
package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable

internal val BaseTitleBarPreview: @Composable() () -> Unit =
    @Composable {
        BaseTitleBar(
            navigationIcon = ComposableSingletonsBaseTitleBar.lambda_2,
            titleContent = ComposableSingletonsBaseTitleBar.lambda_3,
            rightActionContent = ComposableSingletonsBaseTitleBar.lambda_5,
        )
    }
