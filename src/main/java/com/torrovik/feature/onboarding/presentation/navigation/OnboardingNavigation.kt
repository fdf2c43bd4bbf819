/*
 * Sets up onboarding navigation around one hidden modal bottom sheet. The sheet state is wrapped
 * in a BottomSheetNavigator, and that navigator is attached to an animated nav controller. The
 * isBottomSheetAddressFlow flag picks which graph is composed: NavGraphBottomSheet or
 * NavGraphFullScreen. Either way, NavigationCommands runs alongside it with the same controller,
 * sheet state and NavigationManager, so the graph and the command handler share all three objects.
 */
package com.torrovik.feature.onboarding.presentation.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.torrovik.feature.onboarding.presentation.navigation.bottomsheet.NavGraphBottomSheet
import com.torrovik.feature.onboarding.presentation.navigation.fullscreen.NavGraphFullScreen
import com.torrovik.navigation.NavigationManager
import com.torrovik.navigation.utils.NavArgsFromUriConverter

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun SetupOnboardingNavigation(
    navArgsFromUriConverter: NavArgsFromUriConverter,
    isBottomSheetAddressFlow: Boolean,
    startDestination: String,
    navigationManager: NavigationManager,
) {
    // The sheet starts Hidden, and skipHalfExpanded leaves it only hidden and expanded positions,
    // with no half-open stop.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmStateChange = {
            // `false` prevents the user from changing the sheet state.
            false
        },
    )
    // Keyed on sheetState, so the same navigator survives recomposition and is rebuilt only if a
    // different state object appears.
    val bottomSheetNavigator = remember(sheetState) {
        BottomSheetNavigator(sheetState = sheetState)
    }
    // The bottom sheet navigator is registered with this controller, which is what lets the graph
    // declare sheet destinations.
    val navController = rememberAnimatedNavController(bottomSheetNavigator)
    // Both branches get identical arguments; the flag only selects the graph composable and the
    // value handed on to NavigationCommands.
    return if (isBottomSheetAddressFlow) {
        NavGraphBottomSheetAddressFlow(
            navArgsFromUriConverter = navArgsFromUriConverter,
            startDestination = startDestination,
            navigationManager = navigationManager,
            navController = navController,
            bottomSheetNavigator = bottomSheetNavigator,
            sheetState = sheetState,
        )
    } else {
        NavGraphFullScreenAddressFlow(
            navArgsFromUriConverter = navArgsFromUriConverter,
            startDestination = startDestination,
            navigationManager = navigationManager,
            navController = navController,
            bottomSheetNavigator = bottomSheetNavigator,
            sheetState = sheetState,
        )
    }
}

@Composable
private fun NavGraphBottomSheetAddressFlow(
    navArgsFromUriConverter: NavArgsFromUriConverter,
    startDestination: String,
    navigationManager: NavigationManager,
    navController: NavHostController,
    bottomSheetNavigator: BottomSheetNavigator,
    sheetState: ModalBottomSheetState
) {
    NavGraphBottomSheet(
        navController = navController,
        startDestination = startDestination,
        navArgsFromUriConverter = navArgsFromUriConverter,
        bottomSheetNavigator = bottomSheetNavigator,
    )
    // The flag is passed as the constant true because this function is reached only when
    // isBottomSheetAddressFlow is true.
    NavigationCommands(
        navigationManager = navigationManager,
        navController = navController,
        sheetState = sheetState,
        isBottomSheetAddressFlow = true,
    )
}

@Composable
private fun NavGraphFullScreenAddressFlow(
    navArgsFromUriConverter: NavArgsFromUriConverter,
    startDestination: String,
    navigationManager: NavigationManager,
    navController: NavHostController,
    bottomSheetNavigator: BottomSheetNavigator,
    sheetState: ModalBottomSheetState
) {
    NavGraphFullScreen(
        navController = navController,
        startDestination = startDestination,
        navArgsFromUriConverter = navArgsFromUriConverter,
        bottomSheetNavigator = bottomSheetNavigator,
    )
    // The flag is passed as the constant false, matching the branch that calls this function.
    NavigationCommands(
        navigationManager = navigationManager,
        navController = navController,
        sheetState = sheetState,
        isBottomSheetAddressFlow = false,
    )
}
