/*
 * Sealed command type whose execute hands the action to a UIActionsReceiver.
 */
package com.torrovik.feature.discoverfeed.presentation.command

internal sealed interface UIAction {
    fun execute(receiver: UIActionsReceiver)
}
