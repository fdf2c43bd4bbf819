/*
 * Write side of the auth state: emits states and stores or clears credentials, clearing as Guest
 * by default.
 */
package com.torrovik.feature.authentication.implementation.data

import com.auth0.android.result.Credentials
import com.torrovik.feature.authentication.domain.model.AuthState

interface AuthRepositorySetter {
    fun setState(state: AuthState)
    fun saveCredentials(credentials: Credentials)
    fun clearCredentials(error: Throwable? = null)
}
