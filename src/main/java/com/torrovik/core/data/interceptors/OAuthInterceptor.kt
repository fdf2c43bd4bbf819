package com.torrovik.core.data.interceptors

import com.torrovik.core.utils.optional.Optional
import com.torrovik.managers.tokenrefresh.RefreshTokenHandler
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences
import com.torrovik.storage.preferences.user.UserSharedPreferences
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Single
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

/**
 * Adds a bearer token to requests while the user is logged in, and retries once with a refreshed
 * token after a 401.
 */
class OAuthInterceptor(
    private val refreshAuthHandler: RefreshTokenHandler,
    private val userSharedPreferences: UserSharedPreferences,
    private val auth0SharedPreferences: Auth0SharedPreferences
) : Interceptor {

    private companion object {
        /**
         * In milliseconds. This is the longest a request thread waits for a newly stored token.
         */
        const val USER_PREFERENCES_WRITING_DELAY = 3000L
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val requestPath = chain.request().url.encodedPath

        // Logged-out requests are sent without an Authorization header.
        if (userSharedPreferences.isUserLoggedIn) {
            refreshTokenBeforeGetUnauthorizedResponse(requestBuilder, requestPath)
        }

        var response = chain.proceed(requestBuilder.build())

        // There is only one retry, so the retried response is returned even if it is another 401.
        if (response.isSuccessful.not() && response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            if (userSharedPreferences.isUserLoggedIn) {
                refreshInvalidAccessToken(response, chain, requestBuilder, requestPath)
                    .also { response = it }
            }
        }

        return response
    }

    private fun refreshTokenBeforeGetUnauthorizedResponse(
        requestBuilder: Request.Builder,
        requestPath: String
    ) {
        // Refresh before sending when the migration flag is unset or the stored token has expired.
        if (auth0SharedPreferences.isAuth0MigrationDone().not() || userSharedPreferences.isAuthTokenExpired) {
            Logger.log {
                setLevel(Level.VERBOSE)
                setMessage("Token has expired when requesting $requestPath. Requesting a new token.")
            }

            refreshAccessTokenBlocking()
        }

        // header() replaces any Authorization value already on the builder, so the retry
        // overwrites the first one.
        requestBuilder.header("Authorization", "bearer ${userSharedPreferences.accessToken.get()}")
    }

    private fun refreshInvalidAccessToken(
        response: Response,
        chain: Interceptor.Chain,
        requestBuilder: Request.Builder,
        requestPath: String
    ): Response {
        // Close the 401 response before proceeding again, or its body and connection stay open.
        response.close()
        Logger.log {
            setLevel(Level.VERBOSE)
            setMessage("Request to $requestPath failed due to invalid token. Requesting a new token.")
        }

        refreshAccessTokenBlocking()

        requestBuilder.header("Authorization", "bearer ${userSharedPreferences.accessToken.get()}")
        return chain.proceed(requestBuilder.build())
    }

    /**
     * Blocks the calling OkHttp thread. zip subscribes waitForTokenChange first, so it is already
     * listening when the refresh stores the new token.
     */
    private fun refreshAccessTokenBlocking(): String {
        val waitForTokenChange = userSharedPreferences.accessToken.asObservable()
            .skip(1) // ignore current value and skip to the next
            .firstOrError()
            .onErrorResumeNext { Single.just(userSharedPreferences.accessToken.get()) }
            // this is necessary because of the userSharedPreferences.setAccessToken() writing delay to disk
            // ideally we get the new token in onNext, but it might take a while so we will just use the current one
            // and try again on the next http call
            .timeout(
                USER_PREFERENCES_WRITING_DELAY,
                TimeUnit.MILLISECONDS,
                Single.just(userSharedPreferences.accessToken.get())
            )

        // when we receive a new token we don't care what it is it will be saved in userSharedPreferences
        // the call to refreshAuthHandler.refreshAccessToken() can also return an error signal
        return Single.zip(
            waitForTokenChange,
            refreshAuthHandler.refreshAccessToken()
        ) { newToken: String, _: Optional<Throwable> -> newToken }
            .onErrorResumeNext { Single.just(userSharedPreferences.accessToken.get()) }
            .blockingGet() // blockingGet() will return what waitForTokenChange emits OR the error handler from onErrorResumeNext
    }
}
