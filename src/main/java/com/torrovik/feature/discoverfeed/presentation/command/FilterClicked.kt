/*
 * Command carrying one UIFilter and handing it to the receiver's onFilterClicked when executed.
 */
package com.torrovik.feature.discoverfeed.presentation.command

import com.torrovik.feature.discoverfeed.presentation.model.UIFilter

internal data class FilterClicked(
    private val filter: UIFilter
) : UIAction {
    override fun execute(receiver: UIActionsReceiver) {
        receiver.onFilterClicked(filter)
    }
}
