/*
 * Performs access token refreshes synchronously on the caller's thread under a lock, handing every
 * caller the same SingleSubject until a new refresh is allowed. If the Auth0 credentials manager
 * migration is not done, it first invalidates the token and fetches a bundle through
 * AccountManager, logging out on a failed migration. Otherwise, or after a successful migration,
 * it pushes true to shouldUpdateCredentials observers. Failures log the user out and are emitted
 * as the Optional error.
 */
package com.torrovik.storefront.api

import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle

import com.google.common.base.Optional
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences
import com.torrovik.storefront.storage.UserSharedPreferences
import com.torrovik.storefront.util.StorefrontAnalytics
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject

class RefreshTokenHandlerImpl(
    private val context: Context,
    private val userSharedPreferences: UserSharedPreferences,
    private val auth0SharedPreferences: Auth0SharedPreferences,
    private val analytics: StorefrontAnalytics,
    private val accountManager: AccountManager
) : RefreshTokenHandler {

    /**
     * BehaviorSubject, so a late subscriber still receives the latest true signal.
     */
    private val updateCredentialsSubject = BehaviorSubject.create<Boolean>()
    private val accessTokenLock = Any()

    /**
     * -1 means no refresh has started yet; it is reset each time a new refresh begins.
     */
    @Volatile
    var refreshAccessTokenStartedTimestamp: Long = -1
    private var refreshTokenSubject: SingleSubject<Optional<Throwable>> = SingleSubject.create()

    /**
     * Exposed as a var along with logOutUser so the bundle source and logout action can be
     * swapped; the default blocks on AccountManager's future via result.
     */
    var authTokenBundleLambda: () -> Bundle = {
        accountManager.getAuthToken(userSharedPreferences.currentAccount,
                "default", null, false, null, null).result as Bundle
    }

    var logOutUser: () -> Unit = {
        StorefrontActivity.AlertReceiver.logoutUser(context)
    }

    override fun shouldUpdateCredentials(): Observable<Boolean> {
        return updateCredentialsSubject
    }

    override fun refreshAccessToken(): Single<Optional<Throwable>> {
        synchronized(accessTokenLock) {
            // Example: a refresh started at t=0 ms; a call at t=4000 gets the same subject, while
            // a call at t=12000 (12000 - 0 > 10000) starts a new one if the old subject has
            // completed. The -1 check lets the first refresh start even though the initial subject
            // holds no value.
            val shouldStartRefreshToken = (System.currentTimeMillis() -
                    refreshAccessTokenStartedTimestamp > RefreshTokenHandler.REFRESH_ACCESS_TOKEN_JOB_TIMEOUT)
            if (refreshAccessTokenStartedTimestamp == -1L || (shouldStartRefreshToken && refreshTokenSubject.hasValue())) {
                refreshAccessTokenStartedTimestamp = System.currentTimeMillis()
                refreshTokenSubject = SingleSubject.create()
                refreshAccessTokenAndUpdatePreferences()
            }
            return refreshTokenSubject
        }
    }

    private fun refreshAccessTokenAndUpdatePreferences() {
        var updateError: Throwable? = null
        try {
            // The old token is invalidated first so getAuthToken does not return it from the
            // cache.
            if (!auth0SharedPreferences.isMigrationToAuth0CredentialsManagerDone) {
                accountManager.invalidateAuthToken(
                        "com.torrovik.storefront", userSharedPreferences.accessToken.get() as String
                )
                val bundle = authTokenBundleLambda.invoke()
                // getBoolean returns false for a missing key, so a bundle without
                // key_migration_done is also treated as a failed migration and logs the user out.
                if (bundle?.getBoolean("key_migration_done") == false) {
                    updateError = StorefrontException(Throwable("Credentials Manger: Migration failed. Logging out user"))
                    val userEmail = bundle?.getString("key_migration_user_email")
                    if (Logger.isWritersAvailable) {
                        Logger.write(Log().apply {
                            level = Level.ERROR
                            message = "Credentials Manager: Could not migrate user $userEmail." +
                                    " Log out user from RefreshTokenHandler"
                            throwable = updateError
                        })
                    }
                    logOutUser.invoke()
                } else {
                    refreshCredentials()
                }
            } else {
                refreshCredentials()
            }
        } catch (e: Exception) {
            updateError = e
            if (Logger.isWritersAvailable) {
                Logger.write(Log().apply {
                    level = Level.ERROR
                    message = "Account Manager: Error retrieving access token. Logout user from RefreshTokenHandler"
                    throwable = updateError
                })
            }
            logOutUser.invoke()
        }

        if (updateError != null) {
            updateError.localizedMessage?.let { analytics.onAccessTokenFailedToRefresh(it) }
        }
        // Success and failure both complete through onSuccess, so subscribers such as
        // OAuthInterceptor never receive onError.
        refreshTokenSubject.onSuccess(Optional.fromNullable(updateError))
    }

    /**
     * Fetches no token itself; it only signals subscribers of shouldUpdateCredentials.
     */
    private fun refreshCredentials() {
        updateCredentialsSubject.onNext(true)
    }
}
