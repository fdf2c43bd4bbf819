package com.torrovik.feature.authentication.implementation.data

/**
 * AuthRepositoryImpl returns an empty string, not an exception, when no token is available.
 */
internal interface TokenProvider {
    suspend fun getToken(): String
    companion object {
        /**
         * Minimum remaining lifetime, in seconds, required of a returned token.
         */
        const val TOKEN_TTL_TIME_SECONDS = 35
    }
}
