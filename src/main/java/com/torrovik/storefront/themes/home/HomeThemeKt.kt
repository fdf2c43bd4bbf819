/*
 * Wraps content in SliceAppTheme and supplies a new HomeDimens to everything composed inside it,
 * which HomeTheme.dimens then reads.
 */
package com.torrovik.storefront.themes.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

import com.torrovik.components.library.theme.SliceAppTheme

/**
 * The default throws, so reading dimens without a HomeTheme ancestor fails at once instead of
 * using fallback values.
 */
internal val LocalHomeDimens = staticCompositionLocalOf<HomeDimens> {
    error("No home dimens provided")
}

@Composable
fun HomeTheme(content: @Composable () -> Unit) {
    SliceAppTheme {
        CompositionLocalProvider(
            LocalHomeDimens provides HomeDimens(),
            content = content
        )
    }
}
