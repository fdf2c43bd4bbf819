/*
 * Runs a block that produces an Optimizely client under a time limit and returns null, instead of
 * throwing, when the limit passes first.
 */
package com.torrovik.managers.remoteconfig

import com.optimizely.ab.android.sdk.OptimizelyClient

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

suspend fun withDurationOrNull(timeout: Duration, block: suspend CoroutineScope.() -> OptimizelyClient): OptimizelyClient? =
    withTimeoutOrNull(timeout.inWholeMilliseconds, block)
