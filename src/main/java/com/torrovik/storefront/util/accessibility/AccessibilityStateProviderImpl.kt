/*
 * Mirrors the system accessibility on/off state into a BehaviorSubject that starts at false and
 * replays its latest value to new subscribers. Construction registers it with the process
 * lifecycle, so the manager listener is attached on each app start and removed on each stop.
 */
package com.torrovik.storefront.util.accessibility

import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AccessibilityStateProviderImpl(
    private val accessibilityManager: AccessibilityManager,
) : AccessibilityStateProvider, LifecycleObserver {

    private val _isAccessibilityEnabled = BehaviorSubject.createDefault(false)
    private val stateChangedListener = AccessibilityStateChangeListener { enabled ->
        _isAccessibilityEnabled.onNext(enabled)
    }

    override val isAccessibilityEnabled: Observable<Boolean> = _isAccessibilityEnabled

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        accessibilityManager.run {
            addAccessibilityStateChangeListener(stateChangedListener)
            // Emit the current state right away.
            stateChangedListener.onAccessibilityStateChanged(isEnabled)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // While the app is stopped the subject keeps its last value; the next onStart re-reads
        // isEnabled to catch up.
        accessibilityManager.removeAccessibilityStateChangeListener(stateChangedListener)
    }
}
