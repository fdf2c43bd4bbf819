/*
 * Parameterless command object that calls the receiver's onMapClicked when executed.
 */
package com.torrovik.feature.discoverfeed.presentation.command

internal data object MapClicked : UIAction {
    override fun execute(receiver: UIActionsReceiver) {
        receiver.onMapClicked()
    }
}
