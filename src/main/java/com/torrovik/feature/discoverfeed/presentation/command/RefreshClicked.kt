/*
 * Parameterless command object that calls the receiver's onRefreshClicked when executed.
 */
package com.torrovik.feature.discoverfeed.presentation.command

internal data object RefreshClicked : UIAction {
    override fun execute(receiver: UIActionsReceiver) {
        receiver.onRefreshClicked()
    }
}
