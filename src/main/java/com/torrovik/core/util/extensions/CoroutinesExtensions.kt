/*
 * Retries a suspending call on authorization failures with capped doubling delays, and throttles
 * flows to one value per time window.
 */
package com.torrovik.core.util.extensions

import com.torrovik.core.exceptions.AuthException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

suspend fun <T> retry401WithBackoff(
    times: Int = 5,
    initialDelay: Long = 500,
    maxDelay: Long = 1000,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay

    // Only AuthException triggers a retry; with times of 1 or less the loop is skipped.
    repeat(times - 1) { _ ->
        try {
            return block()
        } catch (exception: AuthException) {
            // Unauthorized: wait and try again
        }
        delay(currentDelay)
        // The defaults give waits of 500, 1000, 1000 and 1000 ms.
        currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(maxDelay)
    }

    // The last attempt is uncaught, so its AuthException reaches the caller.
    return block()
}

fun <T> Flow<T>.throttleFirst(duration: Duration): Flow<T> {
    return throttleFirst(duration.toLong(DurationUnit.MILLISECONDS))
}

fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> {
    // Starts completed so the first value passes.
    var job: Job = Job().also { it.complete() }
    // Cancelling when upstream completes stops coroutineScope from waiting out the delay.
    return onCompletion { job.cancel() }
        .run {
            flow {
                coroutineScope {
                    collect {
                        // Values arriving mid-window are dropped, not buffered.
                        if (!job.isActive) {
                            emit(it)
                            job = launch {
                                delay(windowDuration)
                            }
                        }
                    }
                }
            }
        }
}
