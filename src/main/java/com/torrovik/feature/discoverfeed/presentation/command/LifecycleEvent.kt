/*
 * Command wrapping a Lifecycle.Event so lifecycle changes reach the receiver like any UI action.
 */
package com.torrovik.feature.discoverfeed.presentation.command

import androidx.lifecycle.Lifecycle

internal data class LifecycleEvent(
    private val event: Lifecycle.Event
) : UIAction {
    override fun execute(receiver: UIActionsReceiver) {
        receiver.onLifecycleEvent(event)
    }
}
