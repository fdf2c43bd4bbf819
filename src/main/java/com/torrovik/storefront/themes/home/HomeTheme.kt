/*
 * Reads the home dimensions from the composition, and fails outside a HomeTheme provider.
 */
package com.torrovik.storefront.themes.home

import androidx.compose.runtime.Composable

object HomeTheme {
    val dimens: HomeDimens
        @Composable
        get() = LocalHomeDimens.current
}
