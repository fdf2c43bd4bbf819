/*
 * Builds an OkHttp interceptor by constructing an OAuthInterceptor from the token-refresh handler
 * and both preference stores, exposing it only as the Interceptor type.
 */
package com.torrovik.core.util.extensions

import com.torrovik.core.data.interceptors.OAuthInterceptor
import com.torrovik.managers.tokenrefresh.RefreshTokenHandler
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences
import com.torrovik.storage.preferences.user.UserSharedPreferences
import okhttp3.Interceptor

/**
 * Declared on Interceptor.Companion so callers write Interceptor.getOAuthInterceptorInstance(...),
 * and each call makes a new interceptor.
 */
fun Interceptor.Companion.getOAuthInterceptorInstance(
    refreshAuthHandler : RefreshTokenHandler,
    userSharedPreferences: UserSharedPreferences,
    auth0SharedPreferences: Auth0SharedPreferences
) : Interceptor {
    return OAuthInterceptor(
        refreshAuthHandler,
        userSharedPreferences,
        auth0SharedPreferences
    )
}
