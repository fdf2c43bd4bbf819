package com.torrovik.storefront.ui.home.nav

import androidx.navigation.NavController
import androidx.navigation.NavDestination

fun NavController.performBottomNavigation(
    item: BottomBarScreen<*>,
    onNavigated: () -> Unit
) {
    val isSameDestination = isSameDestination(currentDestination, item)
    if (isSameDestination) {
        onNavigated()
        return
    }
    navigate(item.route) {
        // Popping to the start destination with saved and restored state keeps one back stack per
        // tab.
        popUpTo(graph.startDestinationId) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
        onNavigated()
    }
}

fun isSameDestination(currentDestination: NavDestination?, item: BottomBarScreen<*>): Boolean {
    val routeGroup = currentDestination?.parent?.route
    // Compares the parent graph's route with the route's class name, so any destination nested
    // inside a tab counts as that tab.
    return routeGroup == item.route::class.qualifiedName
}
