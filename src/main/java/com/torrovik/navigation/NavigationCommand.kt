/*
 * Navigation requests as values. Forward and BackTo name a route and optional NavOptions, BackTo
 * adds an inclusive flag, and None means nothing pending.
 */
package com.torrovik.navigation

import androidx.navigation.NavOptions

sealed class NavigationCommand {

    data class Forward(
        val route: String,
        val navOptions: NavOptions? = null
    ) : NavigationCommand()

    data object Back : NavigationCommand()

    data object Close : NavigationCommand()

    data class BackTo(
        val route: String,
        val inclusive: Boolean = false,
        val navOptions: NavOptions? = null
    ) : NavigationCommand()

    data object None : NavigationCommand()
}
