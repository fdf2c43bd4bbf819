/*
 * Provides an OkHttp Interceptor marked with the OAuthInterceptor annotation. The
 * getOAuthInterceptorInstance extension builds it from three inputs: the token-refresh handler,
 * the user preferences and the Auth0 preferences. The module itself holds no state and only passes
 * these dependencies through.
 */
package com.torrovik.storefront.di

import com.torrovik.core.util.extensions.getOAuthInterceptorInstance
import com.torrovik.managers.tokenrefresh.RefreshTokenHandler
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences
import com.torrovik.storage.preferences.user.UserSharedPreferences
import com.torrovik.storefront.di.annotations.interceptor.OAuthInterceptor
import okhttp3.Interceptor

class InterceptorModule {

    @OAuthInterceptor
    fun provideOAuthInterceptor(
        refreshAuthHandler: RefreshTokenHandler,
        userSharedPreferences: UserSharedPreferences,
        auth0SharedPreferences: Auth0SharedPreferences
    ): Interceptor = Interceptor.getOAuthInterceptorInstance(refreshAuthHandler, userSharedPreferences, auth0SharedPreferences)
}
