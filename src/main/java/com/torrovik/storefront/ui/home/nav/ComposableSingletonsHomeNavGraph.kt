/*
 * Holds a navigation destination's content lambda: it receives the AnimatedContentScope and
 * back-stack entry, ignores both, and renders ShopLoyaltyScreen with its defaults.
 */
package com.torrovik.storefront.ui.home.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyScreen

@Suppress("ktlint:standard:filename")
object ComposableSingletonsHomeNavGraph {

    @Suppress("ktlint:standard:function-naming")
    internal val lambda1: @Composable (AnimatedContentScope.(@JvmSuppressWildcards NavBackStackEntry) -> Unit) = {
        ShopLoyaltyScreen()
    }
}
