/*
 * Debounces events per key: each post buffers the event and restarts a timer, and after delay with
 * no new post the buffer is reduced and passed to listener on the io dispatcher.
 */
package com.torrovik.analytics.core

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class EventsThrottler<T>(
    dispatchersProvider: DispatchersProvider,
    private val listener: (T) -> Unit,
    private val delay: Duration,
    private val reducer: (T, T) -> T,
) {
    private val coroutineScope = CoroutineScope(dispatchersProvider.io)
    private val events = mutableMapOf<String, List<T>>()
    private val jobs = mutableMapOf<String, Job>()

    @Synchronized
    fun post(key: String, event: T) {
        events[key] = (events[key] ?: emptyList()) + event
        // Cancelling restarts the wait: with a 500 ms delay, posts at 0 and 300 ms yield one
        // reduced event near 800 ms.
        jobs[key]?.cancel()

        val job = coroutineScope.launch {
            delay(delay.inWholeMilliseconds)
            // The isActive check under the same lock keeps a job cancelled by a newer post from
            // taking the buffer.
            synchronized(this@EventsThrottler) { if (isActive) events.remove(key) else null }
                ?.reduceOrNull { acc, curr -> reducer(acc, curr) }
                ?.let { listener(it) }
        }
        jobs[key] = job
    }
}
