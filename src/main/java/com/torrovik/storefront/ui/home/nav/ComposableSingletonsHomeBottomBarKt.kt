/*
 * Holds four composable lambdas, each stored once as a property of a single object. Three of them
 * draw AppBottomNavigation inside a surface-coloured column with vertical spacing, and differ only
 * in the activeTooltip of the ShopHomeState they pass: none, the shop switcher, or a sample shop
 * loyalty tooltip. The fourth only calls BottomBarPreview. Every bar lambda ignores navigation
 * callbacks and makes its own NavController.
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
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.storefront.ui.home.ActiveTooltip
import com.torrovik.storefront.ui.home.ShopHomeState

/**
 * Object properties are initialised once, on first access to the object, so each caller reuses the
 * same lambda instance.
 */
object `ComposableSingletons$HomeBottomBarKt` {
    /**
     * Baseline case. activeTooltip is null, and it is the only ShopHomeState argument the three
     * bar lambdas vary.
     */
    internal val lambda_1 = @Composable {
        Column(
            modifier = Modifier
                .background(SliceTheme.colors.surface)
                .padding(
                    horizontal = 0.dp,
                    vertical = SliceTheme.dimens.spacing24,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The state is rebuilt on every recomposition because it is not remembered. Only
            // activeTooltip is passed.
            val defaultState =
                ShopHomeState(
                    activeTooltip = null,
                )
            // onNavigate is a no-op. rememberNavController keeps its controller across
            // recompositions of this lambda, but each lambda has its own controller.
            // navigationBarsPadding adds the system navigation bar inset below the bar.
            AppBottomNavigation(
                state = defaultState,
                onNavigate = {
                    // Intentionally left blank
                },
                navController = rememberNavController(),
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }

    /**
     * Same layout as lambda_1, except activeTooltip is ShopSwitcher.
     */
    internal val lambda_2 = @Composable {
        Column(
            modifier = Modifier
                .background(SliceTheme.colors.surface)
                .padding(
                    horizontal = 0.dp,
                    vertical = SliceTheme.dimens.spacing24,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val defaultState =
                ShopHomeState(
                    activeTooltip = ActiveTooltip.ShopSwitcher,
                )
            AppBottomNavigation(
                state = defaultState,
                onNavigate = {
                    // Intentionally left blank
                },
                navController = rememberNavController(),
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }

    /**
     * Delegates entirely to BottomBarPreview and adds no layout or state.
     */
    internal val lambda_3 = @Composable {
        BottomBarPreview()
    }

    internal val lambda_4 = @Composable {
        Column(
            modifier = Modifier
                .background(SliceTheme.colors.surface)
                .padding(
                    horizontal = 0.dp,
                    vertical = SliceTheme.dimens.spacing24,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Color(218, 51, 39) takes integer red, green and blue channels in the 0–255 range.
            // The tooltip uses fixed sample values, with no image URL.
            val defaultState =
                ShopHomeState(
                    activeTooltip = ActiveTooltip.ShopLoyalty(
                        color = Color(218, 51, 39),
                        ownerDisplayName = "Sample Shop",
                        imageUrl = null,
                    ),
                )
            AppBottomNavigation(
                state = defaultState,
                onNavigate = {
                    // Intentionally left blank
                },
                navController = rememberNavController(),
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }
}
