/*
 * Keeps the user's authentication state and hands out access tokens, backed by the Auth0
 * credentials manager, with the latest access token mirrored into a preference. The state lives in
 * a replay-one shared flow that starts at Initial. Reading authFlow while the state is still
 * Initial asks the credentials manager for stored credentials, which moves the state to LoggedIn
 * or Guest. A successful getToken passes through saveCredentials, so refreshed credentials update
 * both the store and the state.
 */
package com.torrovik.feature.authentication.implementation.data

import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.torrovik.analytics.core.Analytics
import com.torrovik.feature.authentication.domain.analytics.OnAccessTokenFailedToRefreshEvent
import com.torrovik.feature.authentication.domain.analytics.OnAccessTokenRefreshedEvent
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.authentication.implementation.data.TokenProvider.Companion.TOKEN_TTL_TIME_SECONDS
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class AuthRepositoryImpl(
    private val credentialsManager: CredentialsManager,
    private val preferences: TokenPreference,
    private val analytics: Analytics,
) : AuthRepository, AuthRepositorySetter, TokenProvider {
    /**
     * Reads only the cached token, so it reports true for an expired token that has not been
     * cleared yet, and it never consults the credentials manager.
     */
    override fun isUserLoggedIn(): Boolean = preferences.token != null

    /**
     * Request shared by concurrent getToken calls; it is read and written only under this object's
     * monitor.
     */
    private var deferredCredentials: Deferred<String?>? = null

    /**
     * A replay of one lets late collectors get the current state and lets _authFlowValue read it.
     */
    private val _authFlow: MutableSharedFlow<AuthState> = MutableSharedFlow(replay = 1)

    /**
     * Non-null after init, because init seeds the replay cache with Initial.
     */
    private val _authFlowValue: AuthState?
        get() = _authFlow.replayCache.firstOrNull()

    override val authFlow: Flow<AuthState>
        get() = _authFlow
            .also {
                // Every access while the state is still Initial starts another lookup, so several
                // reads before the first answer each trigger one.
                if (_authFlowValue is AuthState.Initial) {
                    checkIfUserLoggedIn()
                }
            }
            .asSharedFlow()

    init {
        // No collectors exist yet, so tryEmit simply stores Initial as the replayed value.
        _authFlow.tryEmit(AuthState.Initial)
    }

    override fun setState(state: AuthState) {
        _authFlow.tryEmit(state)
    }

    override fun saveCredentials(credentials: Credentials) {
        credentialsManager.saveCredentials(credentials)

        preferences.token = credentials.accessToken

        // A shared flow does not drop equal values, so without this check every token fetch
        // through getToken would re-emit LoggedIn to collectors.
        if (_authFlowValue != AuthState.LoggedIn) {
            setState(AuthState.LoggedIn)
        }
    }

    override fun clearCredentials(error: Throwable?) {
        credentialsManager.clearCredentials()

        // Cleared before the state is emitted, so collectors reacting to LoggedOut see
        // isUserLoggedIn as false.
        preferences.token = null

        // No error yields Guest; any error yields Failed carrying that error.
        setState(
            if (error == null) {
                AuthState.LoggedOut.Guest()
            } else {
                AuthState.LoggedOut.Failed(error)
            },
        )
    }

    // Concurrent callers share one in-flight credentials request; it is dropped once a call finishes.
    override suspend fun getToken(): String = coroutineScope {
        var deferred: Deferred<String?>? = null
        try {
            // The null check and the assignment hold the same lock, so two callers cannot both
            // start a fetch.
            deferred = synchronized(this@AuthRepositoryImpl) {
                if (deferredCredentials == null) {
                    // Measured before the fetch: credentials with less than 35 seconds left mean
                    // the fetch will refresh them, and the refresh analytics events are logged
                    // only in that case.
                    val hasExpired = !credentialsManager.hasValidCredentials(minTtl = TOKEN_TTL_TIME_SECONDS.toLong())

                    // Started as a child of the first caller's coroutineScope; later callers only
                    // await the same Deferred.
                    deferredCredentials = async {
                        runCatching { credentialsManager.awaitCredentials(null, TOKEN_TTL_TIME_SECONDS) }
                            .onFailure { error ->
                                if (hasExpired) {
                                    analytics.logEvent(
                                        OnAccessTokenFailedToRefreshEvent(
                                            errorMessage = error.localizedMessage ?: "",
                                        ),
                                    )
                                }
                                // Failures are logged and turned into null instead of being
                                // propagated.
                                trackError(error)
                            }
                            .getOrNull()?.also { credentials ->
                                if (hasExpired) {
                                    analytics.logEvent(OnAccessTokenRefreshedEvent())
                                }
                                // Stores the new credentials and token, and moves the state to
                                // LoggedIn if it is not already.
                                saveCredentials(credentials)
                            }
                            ?.accessToken
                    }
                }
                deferredCredentials
            }

            // A failed fetch yields null, which reaches the caller as an empty string.
            deferred?.await() ?: ""
        } catch (e: CancellationException) {
            // Cancellation is logged as a warning and then rethrown, so the surrounding coroutine
            // still cancels.
            Logger.log {
                level = Level.WARNING
                message = "Get token error ${e.message}".getMessageWithLogSource()
                throwable = e
            }
            throw e
        } finally {
            synchronized(this@AuthRepositoryImpl) {
                // The identity check leaves alone a newer request that another caller started
                // after this call's request was cleared.
                if (deferredCredentials === deferred) {
                    deferredCredentials = null
                }
            }
        }
    }

    private fun trackError(error: Throwable) {
        Logger.log {
            level = Level.ERROR
            message = "Error occurred while providing a token.".getMessageWithLogSource()
            throwable = error
        }
    }

    private fun checkIfUserLoggedIn() {
        // The answer arrives later in the callback, so authFlow stays Initial until then.
        credentialsManager.getCredentials(
            scope = null,
            minTtl = TOKEN_TTL_TIME_SECONDS,
            callback = object : Callback<Credentials, CredentialsManagerException> {
                override fun onSuccess(result: Credentials) {
                    saveCredentials(result)
                }

                // Only the cached token is cleared; the credentials held by the manager are left
                // as they are.
                override fun onFailure(error: CredentialsManagerException) {
                    preferences.token = null
                    setState(AuthState.LoggedOut.Guest())
                }
            },
        )
    }
}
