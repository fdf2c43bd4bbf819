/*
 * Holds one navigation destination content lambda, stored once in an object, that renders
 * ShopLoyaltyScreen.
 */
package com.torrovik.storefront.ui.home.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyScreen

object `ComposableSingletons$HomeNavGraphKt` {
    /**
     * Ignores both the animation scope and the back stack entry, so ShopLoyaltyScreen gets no
     * arguments.
     */
    internal val lambda_1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        ShopLoyaltyScreen()
    }
}
