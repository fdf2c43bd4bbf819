/*
 * Mirrors the system accessibility state into a state flow while the app process is started.
 * Construction registers the object as a process lifecycle observer. onStart attaches the system
 * listener and pushes the current value, and onStop detaches it. Between a stop and the next
 * start, the flow keeps the last known value.
 */
package com.torrovik.shared.accessibility.provider

import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.torrovik.shared.accessibility.domain.provider.AccessibilityProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AccessibilityProviderImpl(
    private val accessibilityManager: AccessibilityManager,
    processLifecycleOwner: LifecycleOwner,
): AccessibilityProvider, DefaultLifecycleObserver {
    /**
     * Starts as false, so readers see disabled until the first onStart.
     */
    private val _isEnabledFlow = MutableStateFlow(false)
    override val isAccessibilityEnabledFlow: Flow<Boolean> get() = _isEnabledFlow.asStateFlow()
    override val isAccessibilityEnabled: Boolean get() = _isEnabledFlow.value

    private val changedListener = AccessibilityManager.AccessibilityStateChangeListener { enabled ->
        _isEnabledFlow.value = enabled
    }

    init {
        processLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        accessibilityManager.addAccessibilityStateChangeListener(changedListener)
        // Seeds the flow at once, because the listener reports only later changes.
        changedListener.onAccessibilityStateChanged(accessibilityManager.isEnabled)
    }

    override fun onStop(owner: LifecycleOwner) {
        accessibilityManager.removeAccessibilityStateChangeListener(changedListener)
        super.onStop(owner)
    }
}
