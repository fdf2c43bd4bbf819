/*
 * Base ViewModel whose coroutine scope sends uncaught coroutine exceptions to an overridable
 * handler, which logs them by default, plus a flow helper that collects in that scope.
 */
package com.torrovik.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.utils.logger.core.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

abstract class SliceViewModel : ViewModel() {

    private val uncaughtExceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleUncaughtException(exception)
    }

    protected val safeViewModelScope: CoroutineScope
        get() = getSafeViewModelScope()

    /**
     * JvmName stops this function's JVM signature from clashing with the getter generated for
     * safeViewModelScope. Each call returns a new scope that shares viewModelScope's job, so its
     * work still ends when the ViewModel is cleared.
     */
    @JvmName("safeViewModelScopeWithHandler")
    protected fun getSafeViewModelScope(): CoroutineScope {
        return viewModelScope + uncaughtExceptionHandler
    }

    protected open fun handleUncaughtException(exception: Throwable) {
        Logger.logError(exception)
    }

    /**
     * Consecutive equal values are skipped, and flowOn moves the upstream, including actionOnEach,
     * onto context. Cancelling the returned Job stops collection.
     */
    protected fun <T, R> Flow<T>.safeFlow(
        context: CoroutineContext,
        actionOnEach: suspend (value: T) -> R
    ): Job {
        return this.distinctUntilChanged()
            .onEach { actionOnEach(it) }
            .flowOn(context)
            .launchIn(getSafeViewModelScope())
    }
}
