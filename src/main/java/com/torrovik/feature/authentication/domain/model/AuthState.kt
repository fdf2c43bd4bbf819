/*
 * Models authentication status as a closed set: not yet known, logged in, or logged out as a guest
 * or after a failure.
 */
package com.torrovik.feature.authentication.domain.model

sealed interface AuthState {
    data object Initial : AuthState
    data object LoggedIn : AuthState
    sealed interface LoggedOut : AuthState {
        data class Guest(val clearData: Boolean = false) : LoggedOut
        data class Failed(val cause: Throwable, val resetUser: Boolean = false) : LoggedOut
    }
}
