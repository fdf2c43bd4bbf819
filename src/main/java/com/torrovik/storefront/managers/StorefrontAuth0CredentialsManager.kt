/*
 * Adapts Auth0's credentials manager to the app's CredentialsManager interface, converting between
 * the app's Credentials model and Auth0's through extension functions. Storing, reading, clearing
 * and validity checks all go through one Auth0 manager built on the given shared-preferences
 * storage. Each signal from the refresh-token handler triggers a read of the stored credentials. A
 * successful read copies the access token and expiry into UserManager and checks the user profile;
 * a failed read logs the user out. All subscriptions are collected in one CompositeDisposable.
 */
package com.torrovik.storefront.managers

import android.content.Context
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.managers.appstate.AppState
import com.torrovik.managers.tokenrefresh.RefreshTokenHandler
import com.torrovik.managers.tokenrefresh.analytics.OnAccessTokenRefreshedEvent
import com.torrovik.remote.models.user.Credentials
import com.torrovik.storefront.util.extension.toAuth0Credentials
import com.torrovik.storefront.util.extension.toCredentials
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class StorefrontAuth0CredentialsManager(
    authenticationAPIClient: AuthenticationAPIClient,
    sharedPreferencesStorage: SharedPreferencesStorage,
    tokenHandler: RefreshTokenHandler,
    private val userManager: UserManager,
    private val analytics: Analytics,
    private val appState: AppState,
    private val context: Context
) : CredentialsManager {

    /**
     * Written with its full package name because the app's own CredentialsManager interface, which
     * this class implements, has the same simple name.
     */
    private val mCredentialsManager: com.auth0.android.authentication.storage.CredentialsManager =
        com.auth0.android.authentication.storage.CredentialsManager(
            authenticationAPIClient, sharedPreferencesStorage
        )

    private val disposableContainer: CompositeDisposable = CompositeDisposable()

    /**
     * Public and mutable, so callers can replace the logout action; by default it sends the logout
     * action through AlertReceiverActions using the stored context.
     */
    var logOutUser: () -> Unit = { AlertReceiverActions.logoutUser(context) }

    init {
        // Each emission starts a fresh credentials read; the emitted value itself is ignored.
        tokenHandler.shouldUpdateCredentials().subscribe {
            observeRefreshTokenHandler()
        }.addTo(disposableContainer)
    }

    override fun setCredentials(credentials: Credentials) {
        mCredentialsManager.saveCredentials(credentials.toAuth0Credentials())
    }

    override fun getCredentials(): Single<Credentials> {
        // Turns Auth0's callback API into a Single: success is mapped to the app model, and a
        // CredentialsManagerException becomes the Single's error unchanged.
        return Single.create<Credentials> { emitter ->
            mCredentialsManager.getCredentials(object :
                Callback<com.auth0.android.result.Credentials, CredentialsManagerException> {
                override fun onSuccess(result: com.auth0.android.result.Credentials) {
                    emitter.onSuccess(result.toCredentials())
                }

                override fun onFailure(error: CredentialsManagerException) {
                    emitter.onError(error)
                }
            })
        }
    }

    override fun clearCredentials() {
        mCredentialsManager.clearCredentials()
    }

    override fun hasValidCredentials(): Boolean {
        return mCredentialsManager.hasValidCredentials()
    }

    private fun observeRefreshTokenHandler() {
        // Results are observed on the main thread, so checkCredentials and the logout action run
        // there.
        this.getCredentials()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { credentials ->
                checkCredentials(credentials)
            }
            .doOnError { e ->
                Logger.log {
                    level = Level.ERROR
                    message = "Credentials Manager: Could not update from RefreshTokenHandler. Logout User"
                    throwable = e
                }
                logOutUser()
            }.subscribe({ }, { })
            .disposedBy(disposableContainer)
    }

    /**
     * The analytics event is tracked first, then the token and expiry are stored on UserManager
     * before getUser is called.
     */
    fun checkCredentials(credentials: Credentials) {
        trackAccessTokenRefreshedEvent()

        userManager.accessToken = credentials.accessToken
        userManager.accessTokenExpiresAt = credentials.expiresAt
        userManager.getUser().subscribe({ optUser ->
            if (optUser.isPresent) {
                Logger.log {
                    level = Level.INFO
                    message = "Credentials Manager: User ${optUser.get().email} refreshed from RefreshTokenHandler"
                    attributes = mutableMapOf("expires_at" to credentials.expiresAt)
                }
            } else {
                Logger.log {
                    level = Level.ERROR
                    message = "Credentials Manager: User is missing when trying to refresh token from RefreshTokenHandler, logout user"
                }
                logOutUser()
            }
        }, { e ->
            Logger.log {
                level = Level.ERROR
                message = RefreshTokenHandler::class.java.simpleName + ", Couldn't retrieve profile "
                throwable = e
            }
        }).disposedBy(disposableContainer)
    }

    private fun trackAccessTokenRefreshedEvent() {
        // Refreshes that happen while the app is in the background send no analytics event.
        if (appState.isAppInForeground) {
            analytics.logEvent(OnAccessTokenRefreshedEvent())
        }
    }
}
