/*
 * Keeps one current command in a StateFlow that starts at None.
 */
package com.torrovik.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SliceNavigationManager() : NavigationManager {

    private val _commands = MutableStateFlow<NavigationCommand>(NavigationCommand.None)
    override val commands: StateFlow<NavigationCommand> = _commands

    override fun navigate(command: NavigationCommand) {
        // StateFlow skips a value equal to the current one, so sending Back twice in a row
        // notifies collectors once unless clearDirection runs in between.
        _commands.value = command
    }

    override fun clearDirection() {
        _commands.value = NavigationCommand.None
    }
}
