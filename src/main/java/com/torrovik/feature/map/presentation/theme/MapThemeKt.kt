/*
 * Provides default map dimens and colors to content through composition locals, nested inside the
 * app theme.
 */
@file:JvmName("MapThemeKt")

package com.torrovik.feature.map.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.torrovik.components.library.theme.SliceAppTheme

/**
 * Reading either local outside a MapTheme throws, because neither has a usable default value.
 */
internal val LocalMapDimens = staticCompositionLocalOf<MapDimens> {
    error("No map dimens provided")
}
internal val LocalMapColors = staticCompositionLocalOf<MapColors> {
    error("No map colors provided")
}

@Composable
fun MapTheme(
    content: @Composable () -> Unit
) {
    SliceAppTheme {
        val dimens = MapDimens()
        val colors = MapColors()
        // Both values are visible to content and anything it composes.
        CompositionLocalProvider(
            LocalMapDimens provides dimens,
            LocalMapColors provides colors,
            content = content
        )
    }
}
