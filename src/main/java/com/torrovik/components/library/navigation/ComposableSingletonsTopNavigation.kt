/*
 * Holds two composable lambdas that render TopNavigation titled "Title" with no trailing action
 * and an empty back handler; only the second sets hasBackButton to true.
 */
package com.torrovik.components.library.navigation

import androidx.compose.runtime.Composable

@Suppress("MagicNumber")
object ComposableSingletonsTopNavigation {
    internal val `lambda-1`: @Composable () -> Unit = {
        TopNavigation(
            title = "Title",
            onTrailingClicked = null,
            onBackClick = {},
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        TopNavigation(
            title = "Title",
            hasBackButton = true,
            onTrailingClicked = null,
            onBackClick = {},
        )
    }
}
