/*
 * Holds stored composable lambdas that render the legacy bottom navigation bar, with tooltips
 * switched off in every state. Four of them wrap LegacyAppBottomNavigation in the same
 * surface-colored Column with 24-spacing vertical padding. Each of those four passes a no-op event
 * handler and a nav controller remembered in that composition. The remaining lambda delegates to
 * LegacyBottomBarPreview. Across the four states only the active tooltip changes: none,
 * ShopLoyalty or ShopSwitcher. This shows how the flag-off bar looks with each tooltip.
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
object ComposableSingletonsLegacyHomeBottomBar {

    /**
     * Baseline legacy state with no active tooltip and the flag off; the empty onEvent discards
     * every event.
     */
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(SliceTheme.colors.surface).padding(vertical = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // navigationBarsPadding keeps the bar clear of the system navigation bar, inside the
            // Column's outer padding.
            LegacyAppBottomNavigation(
                state = ShopHomeState(activeTooltip = null, areTooltipsEnabled = false),
                onEvent = {},
                navController = rememberNavController(),
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }

    /**
     * Same state and layout as lambda1; only the line breaks in the padding call differ.
     */
    internal val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(SliceTheme.colors.surface).padding(
                vertical = SliceTheme.dimens.spacing24,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LegacyAppBottomNavigation(
                state = ShopHomeState(activeTooltip = null, areTooltipsEnabled = false),
                onEvent = {},
                navController = rememberNavController(),
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }

    /**
     * Renders LegacyBottomBarPreview bare, with none of the Column wrapper, background or padding
     * used elsewhere in this object.
     */
    internal val lambda3: @Composable () -> Unit = {
        LegacyBottomBarPreview()
    }

    /**
     * The ShopLoyalty sample here is built from shopColor and shopName, a fixed color literal and
     * a sample name.
     */
    internal val lambda4: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(SliceTheme.colors.surface).padding(vertical = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Sets an active ShopLoyalty tooltip even though tooltips are disabled. This covers
            // the combination of an active tooltip with the flag off.
            LegacyAppBottomNavigation(
                state = ShopHomeState(
                    activeTooltip = ActiveTooltip.ShopLoyalty(
                        shopColor = Color(0xFFDA3327),
                        shopName = "Sample Shop",
                    ),
                    areTooltipsEnabled = false,
                ),
                onEvent = {},
                navController = rememberNavController(),
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }

    /**
     * Pairs ShopSwitcher, which is referenced without arguments, with the flag off; this completes
     * the set begun by lambda1 (no tooltip) and lambda4 (ShopLoyalty).
     */
    internal val lambda5: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(SliceTheme.colors.surface).padding(vertical = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The controller comes from rememberNavController, so it is new to this composition
            // and any navigation it records stays local to it.
            LegacyAppBottomNavigation(
                state = ShopHomeState(
                    activeTooltip = ActiveTooltip.ShopSwitcher,
                    areTooltipsEnabled = false,
                ),
                onEvent = {},
                navController = rememberNavController(),
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }
}
