/*
 * Turns a Destination into a Forward command for its route, passing any NavOptions through.
 */
@file:JvmName("NavigationCommandKt")

package com.torrovik.navigation

import androidx.navigation.NavOptions
import com.torrovik.navigation.destinations.Destination

fun Destination.toForwardCommand(navOptions: NavOptions? = null): NavigationCommand.Forward {
    return NavigationCommand.Forward(route, navOptions)
}
