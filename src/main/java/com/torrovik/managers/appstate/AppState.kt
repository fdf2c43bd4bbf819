package com.torrovik.managers.appstate

interface AppState {

    var isAppInForeground: Boolean

    val lastUpdateInMillis: Long

    companion object {
        /**
         * Each call builds a new AppStateManager, so separate callers never share foreground
         * state.
         */
        fun getInstance(): AppState = AppStateManager()
    }
}
