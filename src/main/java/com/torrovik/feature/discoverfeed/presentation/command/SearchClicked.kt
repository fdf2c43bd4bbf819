/*
 * Parameterless command object that calls the receiver's onSearchClicked when executed.
 */
package com.torrovik.feature.discoverfeed.presentation.command

internal data object SearchClicked : UIAction {
    override fun execute(receiver: UIActionsReceiver) {
        receiver.onSearchClicked()
    }
}
