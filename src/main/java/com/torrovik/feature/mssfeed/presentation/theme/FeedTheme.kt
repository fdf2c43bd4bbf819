/*
 * Reads the current FeedDimens from LocalFeedDimens; callable only during composition beneath a
 * provider.
 */
package com.torrovik.feature.mssfeed.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object FeedTheme {

    val dimens: FeedDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalFeedDimens.current
}
