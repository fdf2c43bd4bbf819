package com.torrovik.providers.authentication.delegate

import android.app.Activity

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.providers.authentication.AuthProvider
import com.torrovik.utils.logger.core.Logger

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

/**
 * Runs the Auth0 signup from the onboarding screen, offered both as an Rx Completable and as a
 * suspending call that returns whether it succeeded. Both paths share one Single and one failure
 * handler.
 */
class SignUpWithSSOConnectionDelegate(
    private val auth0Provider: AuthProvider,
    private val dispatchersProvider: DispatchersProvider
){
    fun signUp(activity: Activity): Completable {
        // The Credentials are dropped, and an error still reaches the subscriber after it has been
        // handled.
        return signUpWithAuth0(activity)
            .subscribeOn(Schedulers.io())
            .toCompletable()
            .doOnError { throwable -> logOutOnError(throwable, activity) }
    }

    suspend fun signUpSuspend(activity: Activity): Boolean {
        // This runs on the io dispatcher. A caught Exception is handled, then turned into false.
        return withContext(dispatchersProvider.io) {
            try {
                signUpWithAuth0(activity).await()
                true
            } catch (e: Exception) {
                logOutOnError(e, activity)
                false
            }
        }
    }

    private fun signUpWithAuth0(activity: Activity): Single<Credentials> {
        // Unlike login, no connection is passed, and forceReauth stays false.
        return auth0Provider.signUpWithAuth0(activity, "onboarding_screen")
    }

    // Only Auth0 authentication failures trigger a logout; every error is logged.
    private fun logOutOnError(e: Throwable, activity: Activity) {
        if (e is AuthenticationException) {
            auth0Provider.logOutUserOnError(activity)
        }
        Logger.logError(e)
    }
}
