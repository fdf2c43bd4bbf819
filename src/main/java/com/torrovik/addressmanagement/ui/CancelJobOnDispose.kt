/*
 * Lets a Compose DisposableEffect cancel the given coroutine Job when the effect is disposed.
 */
package com.torrovik.addressmanagement.ui

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job

class CancelJobOnDispose(
    private val job: Job
) : DisposableEffectResult {
    override fun dispose() {
        job.cancel()
    }
}
