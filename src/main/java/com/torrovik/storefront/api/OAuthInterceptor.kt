/*
 * OkHttp interceptor that, while the user is logged in, adds a bearer token header and retries
 * once after a 401. Before sending, it refreshes through RefreshTokenHandler when the Auth0
 * migration is unfinished or the token has expired. It blocks the network thread until the refresh
 * Single emits, and reads the header token from preferences only after that.
 */
package com.torrovik.storefront.api

import com.torrovik.storage.preferences.auth.Auth0SharedPreferences
import com.torrovik.storefront.storage.UserSharedPreferences
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger

import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Response

class OAuthInterceptor(
    private val refreshAuthHandler: RefreshTokenHandler,
    private val userSharedPreferences: UserSharedPreferences,
    private val auth0SharedPreferences: Auth0SharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        val newBuilder = originalRequest.newBuilder()
        val path = originalRequest.url.encodedPath

        if (userSharedPreferences.isUserLoggedIn) {
            // Pre-emptive refresh; any error it returns is dropped, and the request still goes out
            // with whatever token is stored.
            if (!auth0SharedPreferences.isAuth0MigrationDone || userSharedPreferences.isAuthTokenExpired) {
                if (Logger.isWritersAvailable) {
                    Logger.write(Log().apply {
                        level = Level.WARNING
                        message = "Token has expired when requesting $path. Requesting a new token."
                    })
                }
                refreshAccessTokenBlocking()
            }
            newBuilder.header("Authorization",
                "bearer ${userSharedPreferences.accessToken.get()}")
        }

        var response = chain.proceed(newBuilder.build())

        // Only a 401 for a logged-in user is retried; e.g. a 500, or a 401 after logout, is
        // returned as is.
        if (response.isSuccessful || response.code != HttpURLConnection.HTTP_UNAUTHORIZED ||
            !userSharedPreferences.isUserLoggedIn) {
            return response
        }

        if (Logger.isWritersAvailable) {
            Logger.write(Log().apply {
                level = Level.WARNING
                message = "Request to $path failed due to invalid token. Requesting a new token."
            })
        }

        // Closing the first response releases its connection; the retried response is returned
        // whatever its code, so there is at most one retry.
        response.close()
        refreshAccessTokenBlocking()
        newBuilder.header("Authorization",
            "bearer ${userSharedPreferences.accessToken.get()}")

        response = chain.proceed(newBuilder.build())

        return response
    }

    private fun refreshAccessTokenBlocking(): Throwable? =
        refreshAuthHandler.refreshAccessToken().blockingGet().orNull()
}
