package com.torrovik.feature.authentication.domain.repository

import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    fun isUserLoggedIn(): Boolean
    /**
     * Star-projected flow, so callers cannot rely on its element type.
     */
    fun getAuthFlow(): Flow<*>
}
