/*
 * Runs browser-based Auth0 login, sign-up and logout, and turns a successful login into a ready
 * session. Login and sign-up build a WebAuthProvider request and bridge its callback into an
 * RxJava Single. That Single then passes through saveCredentialsOrProceedWithError, which stores
 * the tokens, loads the user and runs follow-up requests before it emits. Each stage publishes an
 * Auth0State on one shared BehaviorSubject so observers can follow progress. The "global" variants
 * also copy their result into a nullable SingleSubject, which another caller can pick up once
 * through the consume properties. Logout clears those subjects.
 */
package com.torrovik.storefront.managers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.AuthenticationCallback
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.managers.salesforce.SupportChat
import com.torrovik.core.usecases.ReportAppSettingsUseCase
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.providers.authentication.AuthProvider
import com.torrovik.remote.models.oauth.Auth0State
import com.torrovik.remote.models.user.User
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences
import com.torrovik.storefront.R
import com.torrovik.storefront.api.ParallelApiCallsExecutor
import com.torrovik.storefront.util.extension.toCredentials
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject
import java.util.Date

/**
 * Implements AuthProvider. The constructor values marked internal can be reached from elsewhere in
 * the module; the private ones are used only inside this class.
 */
class Auth0Provider(
    private val context: Context,
    private val auth0: Auth0,
    internal val userManager: UserManager,
    internal val cartManager: CartManager,
    internal val analytics: StorefrontAnalytics,
    private val preferences: Auth0SharedPreferences,
    private val credentialsManager: CredentialsManager,
    internal val supportChat: SupportChat,
    internal val reportAppSettingsUseCase: ReportAppSettingsUseCase,
) : AuthProvider {

    /**
     * Read from preferences on every access, so a changed audience takes effect for the next login
     * builder that is created.
     */
    private val audience: String
        get() = preferences.audience

    // Auth0 state monitoring
    internal val auth0StateSubject = BehaviorSubject.create<Auth0State>()

    /**
     * The BehaviorSubject replays the latest state to each new subscriber. With the LATEST
     * strategy, a slow downstream receives only the newest state it has not yet consumed.
     */
    fun getAuth0StatePublisher(): Flowable<Auth0State> {
        return auth0StateSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Shared by login and sign-up. The offline_access scope is what asks for a refresh token, and
     * saveCredentialsOrProceedWithError rejects credentials that lack one.
     */
    fun createDefaultLoginBuilder(promptLogin: Boolean): WebAuthProvider.Builder {
        return WebAuthProvider.login(auth0)
            .withAudience(audience)
            .withScope(AUTH_TOKEN_REQUEST_SCOPE)
            .withRedirectUri(redirectUrl)
            .also {
                // prompt=login asks the hosted page to show the login form even when a browser
                // session already exists; when promptLogin is false, no prompt parameter is added.
                if (promptLogin) {
                    it.withParameters(mapOf("prompt" to "login"))
                }
            }
    }

    /**
     * The getter creates a fresh logout builder on every use and returns to the same redirect URL
     * that login uses.
     */
    private val defaultLogoutBuilder: WebAuthProvider.LogoutBuilder
        get() = WebAuthProvider.logout(auth0)
            .withReturnToUrl(redirectUrl)

    private val redirectUrl: String
        get() {
            // The redirect URL keeps the host of the domain URL, replaces its scheme with "slice"
            // and appends android, the application id and callback as path segments. If the domain
            // URL is not valid, the result is an empty string.
            return if (URLUtil.isValidUrl(auth0.getDomainUrl())) {
                return Uri.parse(auth0.getDomainUrl())
                    .buildUpon()
                    .scheme("slice")
                    .appendPath("android")
                    .appendPath(AUTH0_APPLICATION_ID)
                    .appendPath("callback")
                    .build().toString()
            } else {
                ""
            }
        }

    /**
     * Tags the request with screen_hint=login. onFailure later compares against this value to
     * decide whether to report a failed-login analytics event and which failure text to show.
     */
    override fun logInWithAuth0(
        activity: Activity,
        location: String,
        connection: String?,
        promptLogin: Boolean,
    ): Single<Credentials> {
        val params = mutableMapOf<String, Any>().apply {
            this[AUTH0_WEB_VIEW_SCREEN_HINT] = AUTH0_WEB_VIEW_LOGIN
        }
        return authenticateUser(activity, params, location, connection, promptLogin)
    }

    /**
     * Tags the request with screen_hint=signup and never passes a connection, so sign-up logs
     * always record SSOConnection.NONE.
     */
    override fun signUpWithAuth0(activity: Activity, location: String, promptLogin: Boolean): Single<Credentials> {
        val params = mutableMapOf<String, Any>().apply {
            this[AUTH0_WEB_VIEW_SCREEN_HINT] = AUTH0_WEB_VIEW_SIGN_UP
        }
        return authenticateUser(activity, params, location, promptLogin = promptLogin)
    }

    private fun authenticateUser(
        activity: Activity,
        params: MutableMap<String, Any>,
        location: String,
        connection: String? = null,
        promptLogin: Boolean,
    ): Single<Credentials> {
        // The body of Single.create runs once per subscription. Each subscribe therefore publishes
        // AUTHENTICATION_IN_PROGRESS and opens the browser flow again.
        val authenticationSingle = Single.create<Credentials> { emitter ->
            auth0StateSubject.onNext(Auth0State.AUTHENTICATION_IN_PROGRESS)
            val loginBuilder = createDefaultLoginBuilder(promptLogin)
            // withConnection is called only when the caller supplied a connection.
            connection?.let { loginBuilder.withConnection(it) }
            loginBuilder.withParameters(params)
                .start(activity, createAuthCallback(emitter, activity, params, location, connection))
        }
        // doFinally runs after success, error or disposal of the whole chain, including the
        // credential-saving step. As a result, COMPLETED always follows the LOADING state that the
        // callback published.
        return saveCredentialsOrProceedWithError(authenticationSingle).doFinally {
            auth0StateSubject.onNext(Auth0State.AUTHENTICATION_COMPLETED)
        }
    }

    fun createAuthCallback(
        emitter: SingleEmitter<Credentials>,
        activity: Activity,
        params: Map<String, Any>,
        location: String,
        connection: String?,
    ): AuthenticationCallback<Credentials> = object : AuthenticationCallback<Credentials> {

        // The emitter is already disposed if the subscriber went away while the browser was open.
        // In that case the credentials are dropped and only COMPLETED is published.
        override fun onSuccess(result: Credentials) {
            if (!(emitter.isDisposed)) {
                Logger.log {
                    level = Level.INFO
                    message = "User successfully authenticated"
                    attributes = buildAuthenticationLoggingAttributeMap(connection, location)
                }
                auth0StateSubject.onNext(Auth0State.AUTHENTICATION_LOADING)
                emitter.onSuccess(result)
            } else {
                auth0StateSubject.onNext(Auth0State.AUTHENTICATION_COMPLETED)
            }
        }

        override fun onFailure(error: AuthenticationException) {
            Logger.log {
                // Only the cancel code and the "unauthorized" code log at INFO. Any other code
                // logs at ERROR with the exception attached.
                when (error.getCode()) {
                    CANCELED_CODE -> {
                        level = Level.INFO
                        message = "User cancelled authentication"
                    }
                    USED_EMAIL_CODE -> {
                        level = Level.INFO
                        message = "User signup rejected due to existing email address"
                    }
                    else -> {
                        level = Level.ERROR
                        message = "Unhandled error during authentication"
                        throwable = error
                    }
                }
                attributes = buildAuthenticationLoggingAttributeMap(connection, location)
            }
            if (!emitter.isDisposed) {
                auth0StateSubject.onNext(Auth0State.AUTHENTICATION_LOADING)
                emitter.onError(error)
                // This is true only for requests started by logInWithAuth0, because only that
                // method puts "login" under screen_hint.
                val isLoginEvent = params[AUTH0_WEB_VIEW_SCREEN_HINT] == AUTH0_WEB_VIEW_LOGIN
                if (isLoginEvent) {
                    analytics.onFailedToLoginToAuth0Account(error.getCode(), error.getDescription())
                }
                // A cancellation shows no dialog. The used-email dialog needs both the
                // "unauthorized" code and the exact description text. An "unauthorized" error with
                // any other description gets the generic dialog, whose message names logging in or
                // signing up depending on isLoginEvent.
                if (!error.isCanceled) {
                    if (error.getCode() == USED_EMAIL_CODE && error.getDescription() == USED_EMAIL_DESCRIPTION) {
                        AlertReceiverActions.displayCustomError(
                            context = activity,
                            title = activity.getString(R.string.auth_used_email_title),
                            message = activity.getString(R.string.auth_used_email_msg),
                            buttonText = activity.getString(R.string.choose_ok),
                        )
                    } else {
                        AlertReceiverActions.displayCustomError(
                            context = activity,
                            title = activity.getString(R.string.auth_failure_title),
                            message = activity.getString(
                                R.string.auth_failure_msg,
                                if (isLoginEvent) {
                                    activity.getString(R.string.logging_in)
                                } else {
                                    activity.getString(R.string.singing_up)
                                },
                            ),
                            buttonText = activity.getString(R.string.choose_ok),
                        )
                    }
                }
            } else {
                // The subscriber is gone, so there is no error to deliver and no dialog to show;
                // only the completed state is published.
                auth0StateSubject.onNext(Auth0State.AUTHENTICATION_COMPLETED)
            }
        }
    }

    /**
     * Without a refresh token, the chain fails with StorefrontException "Invalid credentials" and
     * nothing is stored. Otherwise the steps run in this order: set the credentials in the
     * credentials manager, set the migration flag, save the access token, expiry and id token,
     * fetch the user, run the follow-up calls, set the address, and finally emit.
     */
    @SuppressLint("CheckResult")
    fun saveCredentialsOrProceedWithError(authenticationSingle: Single<Credentials>): Single<Credentials> {
        return authenticationSingle.flatMap { credentials ->
            if (credentials.refreshToken != null) {
                credentialsManager.setCredentials(credentials.toCredentials())

                // The flag is written only while it is still false, and nothing here ever resets
                // it.
                if (!preferences.isMigrationToAuth0CredentialsManagerDone) {
                    preferences.isMigrationToAuth0CredentialsManagerDone = true
                }

                saveCredentials(
                    accessToken = credentials.accessToken,
                    expiresAt = credentials.expiresAt,
                    idToken = credentials.idToken,
                )

                // runCatching turns anything thrown by getUserInfo, such as an empty user or an
                // error from blockingGet, into Single.error. The tokens saved above are not rolled
                // back in that case.
                runCatching {
                    getUserInfo()
                    Logger.log {
                        level = Level.INFO
                        message = "Authentication complete"
                        attributes = mutableMapOf(
                            "Expires_at" to credentials.expiresAt,
                        )
                    }
                }.fold(
                    onSuccess = {
                        val requestUserData = ParallelApiCallsExecutor.Builder()
                            .addOptionalAPICall(ERROR_RETRIEVING_PAST_ORDER) {
                                cartManager.populatePaymentDetails(userManager, true)
                            }
                            .addOptionalAPICall(ERROR_RETRIEVING_USER_ADDRESS) {
                                userManager.savedUserAddresses.blockingGet()
                            }
                            .addOptionalAPICall(ERROR_RETRIEVING_SALESFORCE_CHAT) {
                                supportChat.anonymize()
                            }
                            .addOptionalAPICall(ERROR_REPORTING_APP_SETTINGS) {
                                reportAppSettingsUseCase().blockingGet()
                            }
                            .build()
                            .execute()
                        requestUserData.andThen(
                            SingleSource<Credentials> { singleObserver ->
                                setCurrentAddress()
                                // The credentials are emitted only after setCurrentAddress
                                // returns, so subscribers see the address that has already been
                                // chosen.
                                singleObserver.onSuccess(credentials)
                            },
                        )
                    },
                    onFailure = { Single.error(it) },
                )
            } else {
                Single.error(
                    StorefrontException(Throwable(), ErrorMessage("Invalid credentials")),
                )
            }
        }
    }

    /**
     * Blocks the calling thread. When there is no current address, choosing one is left to
     * userManager. Otherwise the full details are fetched, the existing address is kept if that
     * fetch errors, and the result is written to both userManager and cartManager.
     */
    fun setCurrentAddress() {
        val currentAddress = userManager.currentAddress
        if (currentAddress == null) {
            userManager.ifCurrentAddressIsNullSetToLastOrderOrFirstSavedAddress()
        } else {
            val address = userManager.getCurrentAddressWithCompleteDetails()
                .onErrorResumeNext(Single.just(currentAddress))
                .blockingGet()
            userManager.currentAddress = address
            cartManager.setAddress(address)
        }
    }

    @Throws(StorefrontException::class)
    fun getUserInfo(): User {
        // Blocks until the user Optional arrives. If it is empty, StorefrontException is thrown
        // and the logged-in analytics event is not sent.
        val user = userManager.getUser().blockingGet()
        if (!user.isPresent) {
            throw StorefrontException(Throwable(), ErrorMessage("User info is empty"))
        }
        analytics.onLoggedIn("auth0")
        return user.get()
    }

    /**
     * The state change and the sign-out analytics event fire on each subscription, before the
     * browser logout starts.
     */
    fun logOutUser(activity: FragmentActivity): Completable {
        val completable = Completable.create { emitter ->
            auth0StateSubject.onNext(Auth0State.SIGN_OUT_LOADING)
            analytics.onClickedToSignOut()
            baseLogOut(activity, emitter)
        }
        return handleLogoutErrorAndComplete(completable)
    }

    /**
     * Unlike logOutUser, this publishes no state and no analytics, and it skips the cleanup in
     * handleLogoutErrorAndComplete.
     */
    override fun logOutUserOnError(context: Context): Completable {
        return Completable.create { emitter ->
            baseLogOut(context, emitter)
        }
    }

    /**
     * On success, completion is signalled only if the subscriber is still there. tryOnError drops
     * a failure that arrives after disposal instead of passing it to RxJava's global error
     * handler.
     */
    private fun baseLogOut(context: Context, emitter: CompletableEmitter) {
        defaultLogoutBuilder.start(
            context,
            object : Callback<Void?, AuthenticationException> {
                override fun onSuccess(result: Void?) {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }

                override fun onFailure(error: AuthenticationException) {
                    emitter.tryOnError(error)
                }
            },
        )
    }

    /**
     * doFinally comes after observeOn, so the cleanup triggered by success or error runs on the
     * main thread. A failed logout still gets the same cleanup: the pending subjects are cleared,
     * the chat is anonymized, SIGN_OUT_COMPLETED is published and the logout broadcast is sent.
     */
    fun handleLogoutErrorAndComplete(completable: Completable): Completable {
        return completable.doOnError {
            Logger.log {
                level = Level.ERROR
                message = "User encountered error logging out"
                throwable = it
            }
        }
            .doOnComplete {
                Logger.log {
                    level = Level.INFO
                    message = "User successfully logged out"
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                this@Auth0Provider.logInWithAuth0Subject = null
                this@Auth0Provider.signUpAuth0Subject = null
                analytics.onUserLoggedOut()
                supportChat.anonymize()
                auth0StateSubject.onNext(Auth0State.SIGN_OUT_COMPLETED)
                AlertReceiverActions.logoutUser(context = context)
            }
    }

    /**
     * The access token and its expiry are kept on userManager, while the id token goes to
     * preferences.
     */
    private fun saveCredentials(accessToken: String?, expiresAt: Date?, idToken: String?) {
        userManager.accessToken = accessToken
        userManager.accessTokenExpiresAt = expiresAt

        preferences.idToken = idToken
    }

    // ---- Single Subject Pattern ----

    private var logInWithAuth0Subject: SingleSubject<Credentials>? = null

    /**
     * Wraps the pending login subject so the field is cleared once a subscriber's Single finishes.
     * Reading the property without subscribing leaves the field set. SingleSubject caches its
     * result, so a late subscriber still receives a login that has already finished.
     */
    val consumePendingLogInSubject: Single<Credentials>?
        get() = logInWithAuth0Subject?.doFinally { logInWithAuth0Subject = null }

    fun logInWithAuth0GlobalSingle(
        activity: Activity,
        location: String,
        connection: String? = null,
        promptLogin: Boolean = false,
    ): Single<Credentials> {
        // Each call replaces the previous subject, and consumers obtained earlier keep the old
        // one. The new subject is fed only when the returned Single is subscribed and terminates.
        logInWithAuth0Subject = SingleSubject.create()
        return logInWithAuth0(
            activity = activity,
            location = location,
            connection = connection,
            promptLogin = promptLogin,
        )
            .doOnSuccess { logInWithAuth0Subject?.onSuccess(it) }
            .doOnError { logInWithAuth0Subject?.onError(it) }
    }

    private var signUpAuth0Subject: SingleSubject<Credentials>? = null

    /**
     * Works the same way as consumePendingLogInSubject, but for the pending sign-up subject.
     */
    val consumePendingSignUpSubject: Single<Credentials>?
        get() = signUpAuth0Subject?.doFinally { signUpAuth0Subject = null }

    fun signUpWithAuth0GlobalSingle(
        activity: Activity,
        location: String,
        promptLogin: Boolean = false,
    ): Single<Credentials> {
        signUpAuth0Subject = SingleSubject.create()
        return signUpWithAuth0(activity = activity, location = location, promptLogin = promptLogin)
            .doOnSuccess { signUpAuth0Subject?.onSuccess(it) }
            .doOnError { signUpAuth0Subject?.onError(it) }
    }

    /**
     * When no connection is given, SSOConnection.NONE is recorded, so every login and sign-up log
     * carries both keys.
     */
    internal fun buildAuthenticationLoggingAttributeMap(connection: String?, location: String): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "initial_sso_intention" to (connection ?: SSOConnection.NONE),
            "location" to location,
        )
    }

    /**
     * screen_hint with login or signup is sent to the hosted page. The USED_EMAIL pair must match
     * the error's code and description exactly before the used-email dialog is chosen.
     */
    companion object {
        private const val ERROR_REPORTING_APP_SETTINGS = "Error while reporting app settings in Auth0Provider"
        private const val ERROR_RETRIEVING_SALESFORCE_CHAT = "Error while ending Salesforce chat session in Auth0Provider"
        private const val ERROR_RETRIEVING_PAST_ORDER = "Error while retrieving Past Orders or Payment Details in Auth0Provider"
        private const val ERROR_RETRIEVING_USER_ADDRESS = "Error while retrieving User addresses in Auth0Provider"
        private const val AUTH0_WEB_VIEW_LOGIN = "login"
        private const val AUTH0_WEB_VIEW_SIGN_UP = "signup"
        private const val AUTH0_WEB_VIEW_SCREEN_HINT = "screen_hint"
        const val AUTH_TOKEN_REQUEST_SCOPE = "openid profile offline_access"
        private const val AUTH0_APPLICATION_ID = "com.torrovik.storefront"
        private const val CANCELED_CODE = "a0.authentication_canceled"
        const val USED_EMAIL_CODE = "unauthorized"
        const val USED_EMAIL_DESCRIPTION = "An account with that email address already exists"
    }
}
