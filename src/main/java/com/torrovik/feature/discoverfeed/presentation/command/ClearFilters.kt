/*
 * Command object that, when executed, forwards a clear-filters request to the receiver.
 */
package com.torrovik.feature.discoverfeed.presentation.command

internal data object ClearFilters : UIAction {
    override fun execute(receiver: UIActionsReceiver) {
        receiver.onClearFilters()
    }
}
