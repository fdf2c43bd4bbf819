package com.torrovik.feature.onboarding.presentation.navigation.utils

import android.app.Activity

import androidx.navigation.NavController

import com.torrovik.feature.onboarding.presentation.navigation.destination.ConfirmAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.EnableLocation
import com.torrovik.feature.onboarding.presentation.navigation.destination.ManualAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.SearchAddress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When already at route, nothing is popped, even with inclusive set. When route is not on the
 * stack, popBackStack changes nothing and its result is ignored.
 */
fun backToDestination(navController: NavController, route: String, inclusive: Boolean) {
    if (navController.currentDestination?.route != route) {
        navController.popBackStack(route, inclusive = inclusive)
    }
}

fun closeActivity(navController: NavController) {
    // With any other context the activity stays open.
    if (navController.context is Activity) {
        (navController.context as Activity).finish()
    }
}

/**
 * performNavigation - function that accepts a [navController], a [targetDestinationRoute],
 * and a [navigationAction]. The function performs the [navigationAction] after checking
 * the current destination.
 *
 * @param [coroutineScope] for the parent navigation coroutine scope
 * @param [navController] for navigating to the target destination
 * @param [targetDestinationRoute] for the target destination
 * @param [navigationAction] for navigating to the target destination
 */
fun performNavigation(
    coroutineScope: CoroutineScope,
    navController: NavController,
    targetDestinationRoute: String = "",
    navigationAction: () -> Unit,
) {
    // A null current route falls to the else branch and runs the action directly.
    val currentRoute = navController.currentDestination?.route
    when (currentRoute) {
        /** If the user is on enable location, pop it off the back stack
         * and then perform the navigation.
         */
        EnableLocation.route -> {
            coroutineScope.launch {
                // Popping first keeps enable location from staying beneath the new destination.
                navController.popBackStack()
                navigationAction()
            }
        }

        // The default empty target matches no route, so the action runs unless manual address sits
        // beneath.
        ConfirmAddress.route -> {
            performNavigationFromConfirmAddress(
                targetDestinationRoute = targetDestinationRoute,
                navController = navController,
                navigationAction = navigationAction,
            )
        }

        else -> navigationAction()
    }
}

private fun performNavigationFromConfirmAddress(
    targetDestinationRoute: String,
    navController: NavController,
    navigationAction: () -> Unit,
) {
    when (navController.previousBackStackEntry?.destination?.route) {
        // When search is both beneath and the target, pop back to that entry instead of adding
        // another.
        SearchAddress.route ->
            if (targetDestinationRoute == SearchAddress.route) {
                navController.popBackStack()
            } else {
                navigationAction()
            }

        // With manual address beneath, this always pops whatever the target is, and
        // navigationAction never runs.
        ManualAddress.route -> navController.popBackStack()
        else -> navigationAction()
    }
}
