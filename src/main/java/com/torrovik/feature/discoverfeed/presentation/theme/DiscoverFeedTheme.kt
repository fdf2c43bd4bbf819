/*
 * Supplies feed-specific dimensions to composables. The DiscoverFeedTheme function wraps content
 * in SliceAppTheme and provides a FeedDimens through LocalFeedDimens, and DiscoverFeedTheme.dimens
 * reads it back.
 */
package com.torrovik.feature.discoverfeed.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

import com.torrovik.components.library.theme.SliceAppTheme

object DiscoverFeedTheme {
    val dimens: FeedDimens
    @Composable get() = LocalFeedDimens.current
}

internal val LocalFeedDimens = staticCompositionLocalOf<FeedDimens> {
    // Reading dimens outside a DiscoverFeedTheme wrapper fails here rather than falling back to
    // defaults.
    error("No feed dimensions provided")
}

@Composable
fun DiscoverFeedTheme(
    content: @Composable () -> Unit
) {
    SliceAppTheme {
        val dimens = FeedDimens()
        CompositionLocalProvider(LocalFeedDimens provides dimens, content)
    }
}
