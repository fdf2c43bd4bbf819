/*
 * Tracks whether the app is in the foreground and when that last changed.
 */
package com.torrovik.managers.appstate

class AppStateManager : AppState {

    private var _lastUpdateInMillis = 0L

    override var isAppInForeground: Boolean = false
        set(value) {
            // Same-value sets return early, so the timestamp marks only real transitions.
            if (field == value) {
                return
            }
            field = value
            _lastUpdateInMillis = System.currentTimeMillis()
        }

    override val lastUpdateInMillis: Long
        get() = _lastUpdateInMillis
}
