/*
 * Drives the sign-in screen by turning a credentials-producing `Single` into a user lookup and
 * then into UI `Action`s posted to `mActions`. That `Single` comes either from a pending login or
 * sign-up held by `auth0Provider`, which `onStart` checks, or from the launcher lambdas the view
 * assigns, which the click handlers call. `subscribeToAuthenticationSubject` is the shared path
 * for all of these. It fetches the user on the io scheduler and always hides the spinner. On
 * success it redirects, on an `AuthenticationException` it invokes the logout lambda, and on any
 * other error it posts the error text. Subscriptions are added to `disposableContainer`.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.user.User
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.Auth0Provider
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AuthenticationActivityViewModel(application: StorefrontApplication) :
    BaseViewModel(application) {

    override fun onStart() {
        super.onStart()
        // Both pending subjects are read before branching, and login wins. If both are present,
        // only the login subject is subscribed here.
        val loginSubject = auth0Provider.consumePendingLogInSubject
        val signUpSubject = auth0Provider.consumePendingSignUpSubject
        if (loginSubject != null) {
            // Only the pending-flow paths post `ShowLoadingSpinner`. The click paths do not, yet
            // they still receive `HideLoadingSpinner` from `doFinally`.
            mActions.postValue(Action.ShowLoadingSpinner)
            subscribeToAuthenticationSubject(loginSubject)
        } else if (signUpSubject != null) {
            mActions.postValue(Action.ShowLoadingSpinner)
            subscribeToAuthenticationSubject(signUpSubject)
        }
    }

    /**
     * These are assigned by the view. While a lambda is null, the matching launch method returns
     * without doing anything, and an authentication failure skips the logout.
     */
    var logInWithAuth0Subject: (() -> Single<Credentials>)? = null
    var logOutWithAuth0Subject: (() -> Completable)? = null
    var signUpWithAuth0Subject: (() -> Single<Credentials>)? = null

    private val userManager: UserManager
        get() = app.userManager
    private val auth0Provider: Auth0Provider
        get() = app.auth0Provider

    /**
     * Every outcome is delivered through `postValue`, so any thread can post to it, including the
     * io thread.
     */
    var mActions: QueuedMutableLiveData<Action> = QueuedMutableLiveData()
    val actions: LiveData<Action>
        get() = mActions

    fun subscribeToAuthenticationSubject(loginSubject: Single<Credentials>) {
        // The credentials value is discarded once it arrives. The user lookup then blocks inside
        // the io-scheduled chain, so the redirect only happens after the user is loaded.
        loginSubject.flatMap { Single.just(userManager.getUser().blockingGet()) }
            .subscribeOn(Schedulers.io())
            .doFinally { mActions.postValue(Action.HideLoadingSpinner) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                redirectScreen(it)
            }, {
                // Only authentication failures trigger a logout. Other errors post an error message.
                if (it is AuthenticationException) {
                    logOutWithAuth0Subject?.invoke()
                } else {
                    // When the throwable has no message, its `toString()` is shown instead.
                    mActions.postValue(Action.ShowErrorMessage(it.message ?: it.toString()))
                }
            }).disposedBy(disposableContainer)
    }

    private fun redirectScreen(user: Optional<User>) {
        val email = user.get().email
        Logger.log {
            level = Level.INFO
            message = "AuthenticationActivity: User $email has valid Credentials and will be redirected"
        }
        mActions.postValue(Action.RedirectScreen)
    }

    /**
     * Always returns true, so a Boolean click binding treats the click as handled.
     */
    fun onClickSignUp(): Boolean {
        launchCreateAccount()
        return true
    }

    fun onClickSignIn(): Boolean {
        launchLoginScreen()
        return true
    }

    fun launchLoginScreen() {
        // This returns silently when the view has not supplied the login lambda.
        val logInWithAuth0Subject = logInWithAuth0Subject ?: return
        val subject = logInWithAuth0Subject()
        subscribeToAuthenticationSubject(subject)
    }

    fun launchCreateAccount() {
        val signUpWithAuth0Subject = signUpWithAuth0Subject ?: return
        val subject = signUpWithAuth0Subject()
        subscribeToAuthenticationSubject(subject)
    }

    companion object {
        /**
         * Builds the view model with the given application for the lifecycle factory.
         */
        fun viewModelFactory(
            application: StorefrontApplication,
        ): GeneralViewModelFactory<AuthenticationActivityViewModel> =
            GeneralViewModelFactory { AuthenticationActivityViewModel(application) }
    }

    sealed class Action {
        data class ShowErrorMessage(val errorMessage: String) : Action()
        object ShowLoadingSpinner : Action()
        object HideLoadingSpinner : Action()
        object RedirectScreen : Action()
        object None : Action()
    }
}
