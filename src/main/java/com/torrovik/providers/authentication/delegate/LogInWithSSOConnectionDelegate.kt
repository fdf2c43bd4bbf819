/*
 * Runs an Auth0 login through a chosen SSO connection, offered both as an Rx Completable and as a
 * suspending call that reports success as a Boolean. Both paths build the same Single from
 * AuthProvider, using the screen name onboarding_screen and the connection's value. Both send
 * failures to one handler.
 */
package com.torrovik.providers.authentication.delegate

import android.app.Activity

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.torrovik.core.domain.models.SSOConnection
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.providers.authentication.AuthProvider
import com.torrovik.utils.logger.core.Logger

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class LogInWithSSOConnectionDelegate(
    private val auth0Provider: AuthProvider,
    private val dispatchersProvider: DispatchersProvider
){
    fun logIn(activity: Activity, connection: SSOConnection): Completable {
        // The Credentials are dropped by toCompletable, and an error still reaches the subscriber
        // after doOnError has handled it.
        return logInWithAuth0(activity, connection)
            .subscribeOn(Schedulers.io())
            .toCompletable()
            .doOnError { throwable -> logOutOnError(throwable, activity) }
    }

    suspend fun logInSuspend(activity: Activity, connection: SSOConnection): Boolean {
        // The Single itself has no subscribeOn here, so it is subscribed from the io dispatcher's
        // thread by await.
        return withContext(dispatchersProvider.io) {
            try {
                logInWithAuth0(activity, connection).await()
                true
            } catch (e: Exception) {
                logOutOnError(e, activity)
                false
            }
        }
    }

    private fun logInWithAuth0(activity: Activity, connection: SSOConnection): Single<Credentials> {
        // The connection value goes in as the connection name; forceReauth keeps its default of
        // false.
        return auth0Provider.logInWithAuth0(activity, "onboarding_screen", connection.value)
    }

    // Only Auth0 authentication failures trigger a logout; every error is logged.
    private fun logOutOnError(e: Throwable, activity: Activity) {
        if (e is AuthenticationException) {
            auth0Provider.logOutUserOnError(activity)
        }
        Logger.logError(e)
    }
}
