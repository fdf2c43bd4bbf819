/*
 * Builds the Auth0 client from the client id and domain in Auth0SharedPreferences, with network
 * logging turned off. It then wraps that client in an AuthenticationAPIClient, so the provideAuth0
 * result is what the second method needs.
 */
package com.torrovik.storefront.di

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.request.DefaultClient
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences

object AuthModuleObj {

    fun provideAuth0(authPreferences: Auth0SharedPreferences): Auth0 {
        val auth0 = Auth0(authPreferences.clientId, authPreferences.domain)
        auth0.networkingClient = DefaultClient(enableLogging = false)
        return auth0
    }

    fun provideAuthenticationApiClient(auth0: Auth0): AuthenticationAPIClient {
        return AuthenticationAPIClient(auth0)
    }
}
