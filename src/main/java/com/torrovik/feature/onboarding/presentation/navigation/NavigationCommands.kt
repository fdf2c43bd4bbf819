/*
 * Turns the latest command published by a shared NavigationManager into NavController actions
 * during composition. The manager's commands flow is collected as state, so each new value
 * recomposes this function and selects one branch. Forward and Back pass through performNavigation
 * with the sheet state, a remembered scope and the bottom-sheet flag, and the NavController call
 * goes in a trailing lambda. BackTo and Close act on the controller directly. The manager's
 * direction is cleared after whichever branch ran.
 */
package com.torrovik.feature.onboarding.presentation.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.torrovik.feature.onboarding.presentation.navigation.utils.backToDestination
import com.torrovik.feature.onboarding.presentation.navigation.utils.closeActivity
import com.torrovik.feature.onboarding.presentation.navigation.utils.performNavigation
import com.torrovik.navigation.NavigationCommand
import com.torrovik.navigation.NavigationManager

@Composable
@ExperimentalMaterialApi
@ExperimentalAnimationApi
@ExperimentalMaterialNavigationApi
fun NavigationCommands(
    navigationManager: NavigationManager,
    navController: NavController,
    sheetState: ModalBottomSheetState,
    isBottomSheetAddressFlow: Boolean
) {
    // This scope lives as long as this composable and is handed to performNavigation.
    val coroutineScope = rememberCoroutineScope()
    // Any other command value falls through to the else branch and does nothing.
    when (val destination = navigationManager.commands.collectAsState().value) {
        is NavigationCommand.Forward -> {
            performNavigation(
                sheetState,
                coroutineScope,
                navController,
                isBottomSheetAddressFlow,
                destination.route
            ) {
                // Forward supplies its own navOptions, which are passed through unchanged.
                navController.navigate(
                    route = destination.route,
                    navOptions = destination.navOptions
                )
            }
        }
        is NavigationCommand.BackTo -> {
            // Unlike Forward and Back, this skips performNavigation and ignores the sheet state.
            navController.backToDestination(
                route = destination.route,
                inclusive = destination.inclusive
            )
        }
        is NavigationCommand.Back -> {
            performNavigation(
                sheetState,
                coroutineScope,
                navController,
                isBottomSheetAddressFlow
            ) {
                navController.popBackStack()
            }
        }
        is NavigationCommand.Close -> {
            navController.closeActivity()
        }
        else -> Unit
    }
    // Runs on every composition, including the no-op else case.
    navigationManager.clearDirection()
}
