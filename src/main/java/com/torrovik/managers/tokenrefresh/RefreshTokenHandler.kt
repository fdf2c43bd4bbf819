/*
 * Declares the token-refresh contract: a stream telling observers to update credentials and a
 * Single carrying the refresh outcome. It also provides a factory for the implementation and the
 * timeout the implementation uses.
 */
package com.torrovik.managers.tokenrefresh

import android.accounts.AccountManager
import android.content.Context
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.utils.optional.Optional
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences
import com.torrovik.storage.preferences.user.UserSharedPreferences
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

interface RefreshTokenHandler {

    fun shouldUpdateCredentials(): Observable<*>

    fun refreshAccessToken(): Single<Optional<Throwable>>

    companion object {
        // Each call builds a separate RefreshTokenHandlerImpl with its own lock and subjects, so
        // de-duplication of refreshes only applies among callers sharing one instance.
        fun getInstance(
            context: Context,
            userSharedPreferences: UserSharedPreferences,
            auth0SharedPreferences: Auth0SharedPreferences,
            analytics: Analytics,
            accountManager: AccountManager
        ) : RefreshTokenHandler = RefreshTokenHandlerImpl(
            context,
            userSharedPreferences,
            auth0SharedPreferences,
            analytics,
            accountManager
        )

        // 10 seconds converted to milliseconds, that is 10000, compared against the elapsed
        // wall-clock time since a refresh started.
        val REFRESH_ACCESS_TOKEN_JOB_TIMEOUT = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
    }
}
