/*
 * Supplies a default FeedDimens to the composed content through a static composition local, nested
 * inside SliceAppTheme.
 */
package com.torrovik.feature.mssfeed.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.torrovik.components.library.theme.SliceAppTheme

/**
 * Has no fallback value, so reading it outside a FeedTheme provider throws an
 * IllegalStateException.
 */
internal val LocalFeedDimens = staticCompositionLocalOf<FeedDimens> {
    error("No feed dimens provided")
}

@Composable
fun FeedTheme(
    content: @Composable () -> Unit,
) {
    SliceAppTheme {
        val dimens = FeedDimens()

        CompositionLocalProvider(
            LocalFeedDimens provides dimens,
            content = content,
        )
    }
}
