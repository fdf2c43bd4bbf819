/*
 * Backs an authentication bottom sheet. The sign-up and log-in handlers each run an injected
 * credentials Single, post a dismiss action for the sheet and log a click event to analytics. The
 * host must set the observable factories, the logout factory and auth0Callback before a click.
 * Each of these is nullable, and a null one is silently skipped. Results come back only through
 * auth0Callback, while sheet state goes out through the actions LiveData, which onStop resets to
 * None.
 */
package com.torrovik.storefront.viewmodels

import android.app.Dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.onboarding.analytics.ClickedToSignInEvent
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.Auth0Callback
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AuthenticationBottomSheetModalViewModel(application: StorefrontApplication) : BaseFragmentViewModel(application) {
    private val analytics: Analytics
        get() = app.analytics

    var getSignUpObservable: (() -> Single<Credentials>)? = null
    var getLogInObservable: (() -> Single<Credentials>)? = null
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val location = MutableLiveData<String>()
    var logOutWithAuth0Subject: (() -> Completable)? = null
    var auth0Callback: Auth0Callback? = null

    private var mActions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    /**
     * Does nothing when getObservable is null. The Single is subscribed on the io scheduler and
     * its callbacks run on the main thread. On an AuthenticationException the logout factory is
     * invoked before onAuthFailure, and any other error goes straight to onAuthFailure.
     */
    private fun openAuthWebView(getObservable: (() -> Single<Credentials>)?) {
        getObservable?.let { getObservable ->
            getObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        auth0Callback?.onAuthSuccess()
                    }, { throwable ->
                        if (throwable is AuthenticationException) {
                            logOutWithAuth0Subject?.let { logOutWithAuth0Subject ->
                                logOutWithAuth0Subject()
                            }
                        }
                        auth0Callback?.onAuthFailure()
                    })
        }
    }

    /**
     * Only shows the dialog it is given. Building the dialog is left to the caller.
     */
    fun authFailureDialogCallback(dialog: Dialog) {
        dialog.show()
    }

    /**
     * The credentials request is started before the dismiss is posted, so a click both launches
     * auth and closes the sheet.
     */
    fun onClickSignUp() {
        openAuthWebView(getSignUpObservable)
        dismissBottomSheetModal()
        trackClickToSignIn(ClickedToSignInEvent.Companion.Method.SignUpWithEmail)
    }

    fun onClickLogIn() {
        openAuthWebView(getLogInObservable)
        dismissBottomSheetModal()
        trackClickToSignIn(ClickedToSignInEvent.Companion.Method.LogInWithEmail)
    }

    /**
     * The event's location is always SaveFavoriteProductScreen, whatever the location LiveData
     * holds.
     */
    private fun trackClickToSignIn(method: ClickedToSignInEvent.Companion.Method) {
        analytics.logEvent(ClickedToSignInEvent(method, ApplicationLocation.SaveFavoriteProductScreen))
    }

    private fun dismissBottomSheetModal() {
        // postValue queues the action for the main thread rather than setting it at once, so this
        // can be called from any thread.
        mActions.postValue(Action.DismissBottomSheetModal)
    }

    override fun onStop() {
        super.onStop()
        // LiveData replays its latest value to new observers, so resetting to None keeps a
        // reattached sheet from dismissing itself again.
        mActions.value = Action.None
    }

    companion object {
        /**
         * Lets a ViewModelProvider build this class with the application argument.
         */
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<AuthenticationBottomSheetModalViewModel> {
            return GeneralViewModelFactory {
                AuthenticationBottomSheetModalViewModel(application)
            }
        }
    }

    sealed class Action {
        object None : Action()
        object DismissBottomSheetModal : Action()
    }
}
