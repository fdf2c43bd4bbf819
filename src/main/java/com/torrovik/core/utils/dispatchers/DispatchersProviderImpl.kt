package com.torrovik.core.utils.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

class DispatchersProviderImpl : DispatchersProvider {
    override val main: CoroutineDispatcher
        get() = Dispatchers.Main
    /**
     * Runs at once, without redispatch, when already on the main thread.
     */
    override val mainImmediate: CoroutineDispatcher
        get() = Dispatchers.Main.immediate
    override val io: CoroutineDispatcher
        get() = Dispatchers.IO
    override val default: CoroutineDispatcher
        get() = Dispatchers.Default
    override val unconfined: CoroutineDispatcher
        get() = Dispatchers.Unconfined
    /**
     * The executor is created on first read and reused, so all work on this dispatcher shares a
     * thread.
     */
    override val singleThread: CoroutineDispatcher by lazy {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }
}
