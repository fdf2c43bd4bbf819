/*
 * Builds configured Auth0 web login and logout requests for the launchers. Every login builder
 * starts from the same base: the scheme, the requested scope, the audience read from
 * AuthPreferences and a redirect URL derived from the Auth0 domain. Sign-up and log-in differ only
 * in the screen_hint value. Logout returns to the same redirect URL. The base builder and the
 * redirect URL are getters, so each call reads the current audience and domain again instead of
 * caching them.
 */
package com.torrovik.feature.authentication.implementation.auth0

import android.net.Uri
import android.webkit.URLUtil
import com.auth0.android.Auth0
import com.auth0.android.provider.WebAuthProvider
import com.torrovik.feature.authentication.domain.providers.Auth0Constants.AUTH0_APPLICATION_CALLBACK
import com.torrovik.feature.authentication.domain.providers.Auth0Constants.AUTH0_APPLICATION_ID
import com.torrovik.feature.authentication.domain.providers.Auth0Constants.AUTH0_APPLICATION_SERVICE
import com.torrovik.feature.authentication.domain.providers.Auth0Constants.AUTH_TOKEN_REQUEST_SCOPE
import com.torrovik.feature.authentication.domain.repository.AuthPreferences

class AuthBuildersProvider(
    private val auth0: Auth0,
    private val authPreferences: AuthPreferences,
    private val auth0Scheme: String
) {

    /**
     * A getter, so each access returns a new builder from WebAuthProvider.login, and parameters or
     * a connection added for one request are not carried into the next.
     */
    private val defaultBuilder: WebAuthProvider.Builder
        get() = WebAuthProvider.login(auth0)
            .withScheme(auth0Scheme)
            .withScope(AUTH_TOKEN_REQUEST_SCOPE)
            .withAudience(authPreferences.audience)
            .withRedirectUri(redirectUrl)

    fun signUpBuilder(email: String? = null): WebAuthProvider.Builder {
        // Sends the email as login_hint so the hosted page can prefill it, and screen_hint signup
        // so the page opens on its sign-up screen.
        return defaultBuilder.withParameters(
            mapOf(
                AUTH0_WEB_VIEW_SCREEN_LOGIN_HINT to email,
                AUTH0_WEB_VIEW_SCREEN_HINT to AUTH0_WEB_VIEW_SIGN_UP,
            )
        )
    }

    fun logInBuilder(email: String? = null): WebAuthProvider.Builder {
        // Same as signUpBuilder, except that screen_hint asks for the login screen.
        return defaultBuilder.withParameters(
            mapOf(
                AUTH0_WEB_VIEW_SCREEN_LOGIN_HINT to email,
                AUTH0_WEB_VIEW_SCREEN_HINT to AUTH0_WEB_VIEW_LOGIN,
            )
        )
    }

    fun getLogoutBuilder(): WebAuthProvider.LogoutBuilder {
        // Uses the same scheme and redirect URL as login, so the browser returns to the app
        // through one callback address.
        return WebAuthProvider.logout(auth0)
            .withScheme(auth0Scheme)
            .withReturnToUrl(redirectUrl)
    }

    private val redirectUrl: String
        get() {
            // When the domain URL is valid, it keeps its host, replaces its scheme with
            // auth0Scheme and gains the path android/com.torrovik.storefront/callback. Otherwise
            // an empty string is returned.
            return if (URLUtil.isValidUrl(auth0.getDomainUrl())) {
                Uri.parse(auth0.getDomainUrl())
                    .buildUpon()
                    .scheme(auth0Scheme)
                    .appendPath(AUTH0_APPLICATION_SERVICE)
                    .appendPath(AUTH0_APPLICATION_ID)
                    .appendPath(AUTH0_APPLICATION_CALLBACK)
                    .build()
                    .toString()
            } else {
                ""
            }
        }

    /**
     * Parameter names and screen values that are sent to the hosted login page.
     */
    companion object {
        const val AUTH0_WEB_VIEW_SCREEN_LOGIN_HINT = "login_hint"
        const val AUTH0_WEB_VIEW_SCREEN_HINT = "screen_hint"
        const val AUTH0_WEB_VIEW_SIGN_UP = "signup"
        const val AUTH0_WEB_VIEW_LOGIN = "login"
    }
}
