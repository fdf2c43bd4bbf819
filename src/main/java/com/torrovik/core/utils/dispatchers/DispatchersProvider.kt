/*
 * Supplies coroutine dispatchers behind an interface, so callers pick a thread pool by role rather
 * than naming Dispatchers directly.
 */
package com.torrovik.core.utils.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface DispatchersProvider {
    val main: CoroutineDispatcher
    val mainImmediate: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
    val singleThread: CoroutineDispatcher

    companion object {
        /**
         * Each call builds a new implementation, so its lazily made single-thread dispatcher is
         * not shared between calls.
         */
        fun getInstance(): DispatchersProvider = DispatchersProviderImpl()
    }
}
