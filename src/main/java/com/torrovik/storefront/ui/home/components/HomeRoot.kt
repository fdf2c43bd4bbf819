/*
 * Builds the home screen shell: a Scaffold whose bottom bar is the app navigation and whose body
 * hosts the home navigation graph. The same state, navController and onAction are passed to both
 * the bottom bar and the graph, so both work against one back stack and one action handler. A thin
 * gradient is drawn over the bottom edge of the graph content.
 */
package com.torrovik.storefront.ui.home.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.storefront.ui.home.ShopHomeAction
import com.torrovik.storefront.ui.home.ShopHomeState
import com.torrovik.storefront.ui.home.nav.AppBottomNavigation
import com.torrovik.storefront.ui.home.nav.HomeNavGraph

/**
 * The Scaffold's content padding is dropped below, and this suppression silences the lint for
 * that; the body pads only for the system navigation bar insets, not for the bottom bar's height.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun HomeRoot(
    startDestination: Any,
    navController: NavHostController,
    state: ShopHomeState,
    snackbarHostState: SnackbarHostState,
    onAction: (ShopHomeAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The block sets testTagsAsResourceId, so test tags such as home_screen_root are exposed to UI
    // Automator as resource IDs.
    Scaffold(
        modifier = modifier.testingSemantics(false) { testTagsAsResourceId = true },
        bottomBar = {
            AppBottomNavigation(
                state = state,
                onNavAction = onAction,
                navController = navController,
                modifier = Modifier.navigationBarsPadding()
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { _ ->
        Box(
            modifier = Modifier
                .testTag("home_screen_root")
                .fillMaxSize()
                .background(SliceTheme.colors.surfaceWhite)
                .windowInsetsPadding(WindowInsets.navigationBars)
        ) {
            // startDestination is typed Any and is passed through to the graph unchanged.
            HomeNavGraph(
                state = state,
                navController = navController,
                startDestination = startDestination,
                onAction = onAction
            )
            // Declared after the graph, so it draws on top of it and fades the content into the
            // surface colour at the bottom edge.
            BottomFadeOverlay(
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
private fun BottomFadeOverlay(
    modifier: Modifier = Modifier,
    color: Color = SliceTheme.colors.surfaceWhite,
    height: Dp = SliceTheme.dimens.spacing16
) {
    // The gradient runs top to bottom from the colour at zero alpha to the full colour, so with
    // the defaults a spacing16-tall band goes from transparent to the surfaceWhite background.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        color.copy(alpha = 0f),
                        color
                    )
                )
            )
    )
}
