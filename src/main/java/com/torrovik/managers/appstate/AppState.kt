package com.torrovik.managers.appstate

interface AppState {

    var isAppInForeground: Boolean

    val lastUpdateInMillis: Long

    companion object {
        private val sharedInstance: AppState by lazy { AppStateManager() }

        /**
         * Every call returns the same AppStateManager, so separate callers share foreground
         * state.
         */
        fun getInstance(): AppState = sharedInstance
    }
}
