/*
 * Contract for publishing one current navigation command and resetting it.
 */
package com.torrovik.navigation

import kotlinx.coroutines.flow.StateFlow

interface NavigationManager {
    val commands: StateFlow<NavigationCommand>
    fun navigate(command: NavigationCommand)
    fun clearDirection()
}
