/*
 * Keeps the latest screen data in a StateFlow and calls track with it while the observing owner is
 * resumed and a non-null value is present.
 */
package com.torrovik.core.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class ScreenTrackHelper<T>: DefaultLifecycleObserver {

    val dataFlow = MutableStateFlow<T?>(null)

    abstract fun track(data: T)

    fun setData(data: T) {
        dataFlow.value = data
    }

    /**
     * Collection stops below RESUMED and restarts on each resume, so the current value is tracked
     * again every time the screen resumes.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        dataFlow
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED)
            .filterNotNull()
            .onEach { data ->
                track(data)
            }
            .launchIn(owner.lifecycleScope)
    }
}
