package com.salesforce.android.smi.common.internal.util

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] for the first call and drops the calls that come within [interval] ms of the last
 * one that ran.
 */
internal class Throttle<P, R>(
    private val interval: Long,
    private val block: suspend (P) -> Result<R>,
) {
    private var lastRun = 0L

    @Synchronized
    private fun admit(): Boolean {
        val now = System.currentTimeMillis()
        if (lastRun != 0L && now - lastRun < interval) return false
        lastRun = now
        return true
    }

    fun launch(scope: CoroutineScope, param: P): Job? =
        if (admit()) scope.launch { block(param) } else null

    companion object Factory {
        fun <P, R> debounce(interval: Long, block: suspend (P) -> Result<R>): Throttle<P, R> = Throttle(interval, block)
    }
}
