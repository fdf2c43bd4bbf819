/*
 * Refreshes the access token at most once per timeout window and hands every caller the same
 * SingleSubject holding the outcome. Under a lock, refreshAccessToken decides whether to start a
 * run and performs it synchronously. The run either emits on the credentials BehaviorSubject or
 * logs the user out on failure. Failures with a message are also sent as analytics events.
 */
package com.torrovik.managers.tokenrefresh

import android.accounts.AccountManager
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.core.utils.optional.Optional
import com.torrovik.managers.tokenrefresh.analytics.OnAccessTokenFailedToRefreshEvent
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences
import com.torrovik.storage.preferences.user.UserSharedPreferences
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject

internal class RefreshTokenHandlerImpl(
    private val context: Context,
    private val userSharedPreferences: UserSharedPreferences,
    private val auth0SharedPreferences: Auth0SharedPreferences,
    private val analytics: Analytics,
    private val accountManager: AccountManager
) : RefreshTokenHandler {

    /**
     * Replays its latest value, so subscribers to shouldUpdateCredentials that arrive after a
     * refresh still receive the true emission.
     */
    private val updateCredentialsSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val accessTokenLock = Any()
    /**
     * Replaced with a fresh subject for each new run, while callers holding the previous one keep
     * its result.
     */
    private var refreshTokenSubject: SingleSubject<Optional<Throwable>> = SingleSubject.create()
    /**
     * Wall-clock start of the last run in milliseconds, where -1 means no run has started yet.
     */
    @VisibleForTesting
    @Volatile var refreshAccessTokenStartedTimestamp: Long = -1

    override fun shouldUpdateCredentials(): Observable<*> {
        return updateCredentialsSubject
    }

    override fun refreshAccessToken(): Single<Optional<Throwable>> {
        synchronized(accessTokenLock) {
            // Start a new refresh on first use, or once the last one has finished and timed out
            val isRefreshAccessTokenJobTimedOut = System.currentTimeMillis() - refreshAccessTokenStartedTimestamp > RefreshTokenHandler.REFRESH_ACCESS_TOKEN_JOB_TIMEOUT
            // Because && binds tighter than ||, this reads as first use OR (timed out AND
            // finished). For example, if a run started at 0 ms, a call at 5000 ms returns the same
            // subject and a call at 12000 ms starts a new run.
            if (refreshAccessTokenStartedTimestamp == -1L || isRefreshAccessTokenJobTimedOut && refreshTokenSubject.hasValue()) {
                refreshAccessTokenStartedTimestamp = System.currentTimeMillis()
                refreshTokenSubject = SingleSubject.create()
                // Runs on the calling thread while the lock is held, so concurrent callers wait
                // and then receive the subject this run completed.
                refreshAccessTokenAndUpdatePreferences()
            }
            return refreshTokenSubject
        }
    }

    private fun refreshAccessTokenAndUpdatePreferences() {
        var throwable: Throwable? = null
        try {
            if (auth0SharedPreferences.isMigrationToAuth0CredentialsManagerDone) {
                refreshCredentials()
            } else {
                // Only on the pre-migration path is the stored token invalidated before the
                // account manager is asked for a new one.
                accountManager.invalidateAuthToken(
                    "com.torrovik.storefront",
                    userSharedPreferences.accessToken.get() as String
                )
                val bundle = authTokenBundleLambda.invoke()
                // A null bundle compares unequal to false and goes to refreshCredentials. A bundle
                // lacking the key reads as false and is treated as a failed migration.
                if (bundle?.getBoolean("key_migration_done") == false) {
                    throwable = StorefrontException(Throwable("Credentials Manger: Migration failed. Logging out user"))
                    val userEmail = bundle.getString("key_migration_user_email")
                    Logger.log {
                        level = Level.ERROR
                        message = "Credentials Manager: Could not migrate user $userEmail. Log out user from RefreshTokenHandler"
                        this.throwable = throwable
                    }
                    logOutUser.invoke()
                } else {
                    refreshCredentials()
                }
            }
        } catch (e: Exception) {
            // Any exception from the account manager calls, including the blocking result fetch,
            // logs the user out and becomes the reported error.
            throwable = e
            Logger.log {
                level = Level.ERROR
                message = "Account Manager: Error retrieving access token. Logout user from RefreshTokenHandler"
                this.throwable = e
            }
            logOutUser.invoke()
        }
        // Only a failure with a non-null message produces an analytics event.
        throwable?.localizedMessage?.let {
            val analyticsEvent = OnAccessTokenFailedToRefreshEvent(errorMessage = it)
            analytics.logEvent(analyticsEvent)
        }
        // Completes the subject with the error, or an empty value on success, so callers inspect
        // the value instead of receiving an error signal.
        refreshTokenSubject.onSuccess(Optional.fromNullable(throwable))
    }

    private fun refreshCredentials() {
        updateCredentialsSubject.onNext(true)
    }

    /**
     * Replaceable so tests can observe the logout without triggering it.
     */
    @VisibleForTesting
    var logOutUser: () -> Unit = { AlertReceiverActions.logoutUser(context = context) }

    /**
     * Blocks until the account manager returns the token bundle for the current account.
     */
    @VisibleForTesting
    var authTokenBundleLambda = {
        accountManager.getAuthToken(
            userSharedPreferences.currentAccount,
            "default",
            null,
            false,
            null,
            null
        ).result
    }
}
