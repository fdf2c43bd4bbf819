/*
 * Command holding the chosen Sort and delivering it to the receiver's onSortClicked on execution.
 */
package com.torrovik.feature.discoverfeed.presentation.command

import com.torrovik.feature.discoverfeed.domain.model.Sort

internal data class SortClicked(private val sort: Sort) : UIAction {
    override fun execute(receiver: UIActionsReceiver) {
        receiver.onSortClicked(sort)
    }
}
