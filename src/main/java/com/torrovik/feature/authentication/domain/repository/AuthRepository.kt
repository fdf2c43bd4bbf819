/*
 * Exposes a logged-in check and a flow of AuthState changes for observers.
 */
package com.torrovik.feature.authentication.domain.repository

import com.torrovik.feature.authentication.domain.model.AuthState
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    fun isUserLoggedIn(): Boolean
    val authFlow: Flow<AuthState>
}
