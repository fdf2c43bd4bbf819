/*
 * Collects the NavigationManager's latest command and turns it into calls on the NavController. A
 * command can navigate forward, pop the stack, pop back to a given route, or close. Back and
 * forward moves go through performNavigation with a coroutine scope that is remembered across
 * recompositions. clearDirection is then called on the manager.
 */
package com.torrovik.feature.onboarding.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.torrovik.feature.onboarding.presentation.navigation.utils.backToDestination
import com.torrovik.feature.onboarding.presentation.navigation.utils.closeActivity
import com.torrovik.feature.onboarding.presentation.navigation.utils.performNavigation
import com.torrovik.navigation.NavigationCommand
import com.torrovik.navigation.NavigationManager

@Composable
fun NavigationCommands(
    navigationManager: NavigationManager,
    navController: NavController,
) {
    val scope = rememberCoroutineScope()
    // Collected with lifecycle awareness, so new commands are only observed while the lifecycle is
    // at least STARTED.
    val direction by navigationManager.commands.collectAsStateWithLifecycle()
    when (val command = direction) {
        is NavigationCommand.Forward -> {
            performNavigation(scope, navController, command.route) {
                navController.navigate(command.route, command.navOptions)
            }
        }

        NavigationCommand.Back -> {
            performNavigation(scope, navController) {
                navController.popBackStack()
            }
        }

        is NavigationCommand.BackTo -> {
            // inclusive decides whether the target route itself is popped too.
            backToDestination(navController, command.route, command.inclusive)
        }

        is NavigationCommand.Close -> {
            closeActivity(navController)
        }

        NavigationCommand.None -> {}
    }
    // Runs on every composition, whatever the command, including None.
    navigationManager.clearDirection()
}
