/*
 * Turns screen visibility and feed responses into one refresh signal: a success starts a timer for
 * the response's TTL, a failure arms a retry, and both wait until the screen is visible. Callers
 * report state through onScreenVisibilityChanged and onResponse and collect refreshTrigger.
 */
package com.torrovik.feature.discoverfeed.presentation.util

import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.discoverfeed.domain.model.DiscoveryFeedDomainModel
import kotlin.time.Duration
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

class DiscoverFeedRefreshDelegate {

    private val screenVisibility = MutableStateFlow(false)
    /**
     * With no replay and a one-slot buffer that drops the oldest value, tryEmit always succeeds,
     * and a lagging collector sees only the newest TTL.
     */
    private val refreshTTL =
        MutableSharedFlow<Duration>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    // Emits once the latest TTL has elapsed while the screen is visible; a new TTL restarts the timer
    private val timerTrigger = combine(
        refreshTTL.transformLatest { ttl ->
            if (ttl != Duration.ZERO) {
                // transformLatest cancels this delay when another TTL arrives, so a later ZERO
                // stops a pending 30-second timer and emits false instead.
                emitAll(flowOf(true).onStart { delay(ttl) })
            } else {
                emitAll(flowOf(false))
            }
        },
        screenVisibility,
    ) { ttlTimeout, isScreenVisible ->
        ttlTimeout && isScreenVisible
    }.filter { it }

    private val errorHappened = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val errorTrigger = combine(
        errorHappened,
        screenVisibility.filter { it },
    ) { hasAnError, _ ->
        hasAnError
    }.take(1).filter { it }

    val refreshTrigger: Flow<Unit> = merge(timerTrigger, errorTrigger).map { }

    fun onScreenVisibilityChanged(isVisible: Boolean) {
        screenVisibility.value = isVisible
    }

    fun onResponse(outcome: Outcome<DiscoveryFeedDomainModel>) {
        // Reset the TTL on every response
        refreshTTL.tryEmit(Duration.ZERO)
        when (outcome) {
            is Outcome.Failed -> {
                errorHappened.tryEmit(true)
            }

            is Outcome.Success -> {
                errorHappened.tryEmit(false)
                refreshTTL.tryEmit(outcome.value.refreshTTL)
            }

            Outcome.Loading -> Unit
        }
    }
}
