/*
 * Runs a callback once after a set delay, launched in the caller's scope on the provider's default
 * dispatcher.
 */
package com.torrovik.feature.reordering.domain.utils

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerWithCallback(private val dispatchersProvider: DispatchersProvider) {

    private var job: Job? = null

    fun start(scope: CoroutineScope, delayMillis: Long, onComplete: () -> Unit) {
        // Cancels any pending run first, so calling start again restarts the countdown instead of
        // queuing a second callback.
        job?.cancel()
        job = scope.launch(dispatchersProvider.default) {
            delay(delayMillis)
            onComplete()
        }
    }
}
