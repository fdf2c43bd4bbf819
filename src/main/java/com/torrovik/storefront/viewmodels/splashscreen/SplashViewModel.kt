package com.torrovik.storefront.viewmodels.splashscreen

import com.torrovik.feature.deeplinks.handler.PendingTransition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

import kotlin.time.Duration

/**
 * Returns null if block has not finished in time. The timeout is truncated to whole milliseconds,
 * so durations under 1 ms give zero and yield null.
 */
suspend fun withDurationOrNull(
    timeout: Duration,
    block: suspend CoroutineScope.() -> PendingTransition
): PendingTransition? = withTimeoutOrNull(timeout.inWholeMilliseconds, block)
