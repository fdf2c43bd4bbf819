/*
 * Declares the authentication contract: Auth0 login and signup each emit Credentials through a
 * Single, and logging out after an error runs as a Completable.
 */
package com.torrovik.providers.authentication

import android.app.Activity
import android.content.Context

import com.auth0.android.result.Credentials

import io.reactivex.Completable
import io.reactivex.Single

interface AuthProvider {
    /**
     * With the defaults, callers may pass only the activity and screen name.
     */
    fun logInWithAuth0(
        activity: Activity,
        screenName: String,
        connectionName: String? = null,
        forceReauth: Boolean = false
    ): Single<Credentials>

    fun logOutUserOnError(context: Context): Completable

    fun signUpWithAuth0(activity: Activity, screenName: String, forceReauth: Boolean = false): Single<Credentials>
}
