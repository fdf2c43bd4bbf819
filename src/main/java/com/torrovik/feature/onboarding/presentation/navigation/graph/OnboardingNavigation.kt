/*
 * Builds the onboarding navigation host. A modal bottom sheet state backs a BottomSheetNavigator,
 * which is handed to a tracked NavController. The graph and the command listener both receive that
 * one controller. Commands from the NavigationManager therefore act on the same back stack the
 * graph displays.
 */
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package com.torrovik.feature.onboarding.presentation.navigation.graph

import androidx.compose.material.ModalBottomSheetValue
import com.google.accompanist.navigation.material.BottomSheetNavigator
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torrovik.logging.writers.rememberTrackedNavController
import com.torrovik.navigation.NavigationManager
import com.torrovik.navigation.utils.NavArgsFromUriConverter

@Composable
fun SetupOnboardingNavigation(
    navArgsFromUriConverter: NavArgsFromUriConverter,
    startDestination: String,
    navigationManager: NavigationManager,
    onNavigateToOrderDetails: (String) -> Unit,
) {
    // Starts hidden with no half-expanded stop, so a sheet destination opens straight to full
    // height.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { false }, // disable swipe down to fully collapse onboarding sheet
            skipHalfExpanded = true,
        )
    // Keyed on the sheet state so the navigator is only recreated if that state object changes.
    val bottomSheetNavigator = remember(modalBottomSheetState) { BottomSheetNavigator(modalBottomSheetState) }
    val navController = rememberTrackedNavController(bottomSheetNavigator)

    OnboardingNavGraph(
        navController = navController,
        startDestinationName = startDestination,
        navArgsFromUriConverter = navArgsFromUriConverter,
        bottomSheetNavigator = bottomSheetNavigator,
        onNavigateToOrderDetails = onNavigateToOrderDetails,
    )
    NavigationCommands(navigationManager = navigationManager, navController = navController)
}
