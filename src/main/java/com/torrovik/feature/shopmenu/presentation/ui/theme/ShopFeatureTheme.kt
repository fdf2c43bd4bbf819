/*
 * Gives composables read access to the dimens and shapes supplied by the nearest ShopFeatureTheme;
 * reading either outside it throws an error.
 */
package com.torrovik.feature.shopmenu.presentation.ui.theme

import androidx.compose.runtime.Composable

object ShopFeatureTheme {
    val dimens: ShopFeatureDimens
        @Composable
        get() = LocalShopFeatureDimens.current

    val shapes: ShopFeatureShapes
        @Composable
        get() = LocalShopFeatureShapes.current
}
