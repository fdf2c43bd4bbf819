package com.torrovik.storefront.ui.home.nav

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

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
    // Compares each route of the destination's hierarchy with the route's class name, so the tab
    // itself, and any destination nested inside it, counts as that tab.
    return currentDestination?.hierarchy?.any { it.route == item.route::class.qualifiedName } == true
}
