/*
 * Holds stored composable lambdas that render the home bottom navigation bar in fixed sample
 * states. Three of them wrap AppBottomNavigation in the same Column, which has a surface-colored
 * background and 24-spacing vertical padding. Each of those three passes a no-op event handler and
 * a nav controller remembered in that composition. The fourth lambda renders
 * RedesignedBottomBarPreview instead. Because the lambdas are vals on an object, each one is built
 * once and reused.
 */
package com.torrovik.storefront.ui.home.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.rememberNavController

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.storefront.ui.home.ActiveTooltip
import com.torrovik.storefront.ui.home.ShopHomeState

@Suppress("ktlint:standard:filename")
object ComposableSingletonsHomeBottomBar {

    /**
     * Baseline state with tooltips enabled and none active; the empty onEvent drops every event,
     * and the remembered controller belongs to this composition only.
     */
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(SliceTheme.colors.surface).padding(vertical = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // navigationBarsPadding insets the bar by the system navigation bar height, inside the
            // Column's outer vertical padding.
            AppBottomNavigation(
                state = ShopHomeState(activeTooltip = null, areTooltipsEnabled = true),
                onEvent = {},
                navController = rememberNavController(),
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }

    /**
     * Same layout and state as lambda1: tooltips enabled, none active.
     */
    internal val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(SliceTheme.colors.surface).padding(vertical = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppBottomNavigation(
                state = ShopHomeState(activeTooltip = null, areTooltipsEnabled = true),
                onEvent = {},
                navController = rememberNavController(),
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }

    /**
     * Renders RedesignedBottomBarPreview bare, without the Column wrapper, background or padding
     * the other lambdas add.
     */
    internal val lambda3: @Composable () -> Unit = {
        RedesignedBottomBarPreview()
    }

    internal val lambda4: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(SliceTheme.colors.surface).padding(vertical = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This is the one state in this object that sets both an active ShopLoyalty tooltip
            // and the enabled flag, using a fixed color literal, a sample title and a null
            // iconUrl.
            AppBottomNavigation(
                state = ShopHomeState(
                    activeTooltip = ActiveTooltip.ShopLoyalty(
                        color = Color(0xFFDA3327),
                        shopTitle = "Sample Shop",
                        iconUrl = null,
                    ),
                    areTooltipsEnabled = true,
                ),
                onEvent = {},
                navController = rememberNavController(),
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }
}
