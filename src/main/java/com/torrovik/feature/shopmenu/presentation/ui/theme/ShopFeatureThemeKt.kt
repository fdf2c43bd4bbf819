/*
 * Wraps content in the app's base SliceAppTheme and then supplies default feature dimens and
 * shapes through two static composition locals. ShopFeatureTheme must enclose any code that reads
 * ShopFeatureTheme.dimens or shapes, because neither local has a usable default.
 */
@file:JvmName("ShopFeatureThemeKt")

package com.torrovik.feature.shopmenu.presentation.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

import com.torrovik.components.library.theme.SliceAppTheme

@Composable
fun ShopFeatureTheme(
    content: @Composable () -> Unit
) {
    SliceAppTheme {
        val dimens = ShopFeatureDimens()
        val shapes = ShopFeatureShapes()

        CompositionLocalProvider(
            LocalShopFeatureDimens provides dimens,
            LocalShopFeatureShapes provides shapes,
        ) {
            content()
        }
    }
}

/**
 * The factory runs only when no provider encloses the read, so a missing theme fails when the
 * value is read.
 */
internal val LocalShopFeatureDimens = staticCompositionLocalOf<ShopFeatureDimens> {
    error("No shop feature dimens provided")
}

internal val LocalShopFeatureShapes = staticCompositionLocalOf<ShopFeatureShapes> {
    error("No shop feature shapes provided")
}
