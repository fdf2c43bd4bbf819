/*
 * Bottom-bar navigation: if the tapped item's route class is already in the current destination's
 * hierarchy, only the callback runs; otherwise it navigates, popping to the graph start with state
 * saved and restored.
 */
package com.torrovik.storefront.ui.home.nav

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

internal fun NavController.performBottomNavigation(
    item: BottomBarScreen<*>,
    onNavigated: () -> Unit
) {
    if (isSameDestination(currentDestination, item)) {
        onNavigated()
        return
    }

    navigate(item.route) {
        popUpTo(graph.startDestinationId) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
        // Runs while the options are being built, before the navigation takes place.
        onNavigated()
    }
}

internal fun isSameDestination(currentDestination: NavDestination?, item: BottomBarScreen<*>) =
    currentDestination?.hierarchy?.any {
        // Compares by route class name, so the field values of the route object are ignored.
        it.route == item.route::class.qualifiedName
    } == true
