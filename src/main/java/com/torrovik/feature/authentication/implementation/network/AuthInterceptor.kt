package com.torrovik.feature.authentication.implementation.network

import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.authentication.implementation.data.TokenProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The @Auth0Interceptor of the core OkHttp client: while the user is logged in, each request
 * carries the Auth0 access token that the token provider hands out (refreshed there when needed).
 */
class AuthInterceptor internal constructor(
    private val authRepository: AuthRepository,
    private val tokenProvider: TokenProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!authRepository.isUserLoggedIn()) return chain.proceed(request)
        val token = runBlocking { tokenProvider.getToken() }
        if (token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "bearer $token").build())
    }
}
