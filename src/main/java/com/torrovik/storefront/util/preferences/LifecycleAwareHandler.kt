/*
 * Forwards start and stop events of the given lifecycle to one registered ViewActionHandler,
 * observing that lifecycle from construction on.
 */
package com.torrovik.storefront.util.preferences

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LifecycleAwareHandler(lifecycle: Lifecycle) : LifecycleObserver {
    private var actionHandler: ViewActionHandler? = null

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        actionHandler?.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        actionHandler?.onStop()
    }

    /**
     * Replaces any earlier handler; start or stop events that happen before the first registration
     * reach no one.
     */
    fun registerActionHandler(actionHandler: ViewActionHandler) {
        this.actionHandler = actionHandler
    }
}
