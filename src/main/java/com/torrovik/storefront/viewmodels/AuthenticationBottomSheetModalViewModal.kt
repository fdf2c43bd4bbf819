/*
 * Drives a login and sign-up bottom sheet: the host injects functions that start Auth0 log-in,
 * sign-up and log-out, plus a result callback, and the view observes actions. Tapping either
 * button starts the matching credential request and at once asks the view to dismiss the sheet,
 * without waiting for the result. onStop resets the action to None.
 */
package com.torrovik.storefront.viewmodels

import android.app.Dialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.Auth0Callback
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AuthenticationBottomSheetModalViewModal(val application: StorefrontApplication) :
    BaseFragmentViewModel(application) {
    companion object {
        fun viewModelFactory(application: StorefrontApplication) =
            GeneralViewModelFactory {
                AuthenticationBottomSheetModalViewModal(application)
            }
    }

    /**
     * These stay null until the host sets them; a null provider means the matching tap only
     * dismisses the sheet.
     */
    var getLogInObservable: (() -> Single<Credentials>)? = null
    var getSignUpObservable: (() -> Single<Credentials>)? = null
    var auth0Callback: Auth0Callback? = null

    var logOutWithAuth0Subject: (() -> Completable)? = null

    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val location = MutableLiveData<String>()

    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    /**
     * The request runs on the io scheduler and its result arrives on the main thread; an
     * AuthenticationException also triggers the log-out function before onAuthFailure.
     */
    private fun openAuthWebView(observable: (() -> Single<Credentials>)?) {
        observable?.invoke()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe({
                auth0Callback?.onAuthSuccess()
            }, { error ->
                if (error is AuthenticationException) {
                    logOutWithAuth0Subject?.invoke()
                }
                auth0Callback?.onAuthFailure()
            })
    }

    fun authFailureDialogCallback(dialog: Dialog) {
        dialog.show()
    }

    sealed class Action {
        object DismissBottomSheetModal : Action()

        object None : Action()
    }

    fun onClickSignUp() {
        openAuthWebView(getSignUpObservable)
        dismissBottomSheetModal()
    }

    fun onClickLogIn() {
        openAuthWebView(getLogInObservable)
        dismissBottomSheetModal()
    }

    private fun dismissBottomSheetModal() {
        mActions.postValue(Action.DismissBottomSheetModal)
    }

    /**
     * LiveData redelivers its latest value to new observers, so clearing it stops a returning view
     * from dismissing the sheet again.
     */
    override fun onStop() {
        super.onStop()
        mActions.value = Action.None
    }
}
