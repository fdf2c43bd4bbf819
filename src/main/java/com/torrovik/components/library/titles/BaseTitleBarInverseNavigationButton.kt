/*
 * A reusable title-bar composable that shows an icon button whose content is the stored lambda
 * from ComposableSingletonsBaseTitleBar.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal val BaseTitleBarInverseNavigationButton: @Composable() () -> Unit =
    @Composable {
        IconButton(
            onClick = {},
            content = ComposableSingletonsBaseTitleBar.lambda_14,
        )
    }
