/*
 * Backs a terms-of-service dialog by supplying its prompt text, style and link color. It logs a
 * view event when the host calls init. On accept it waits 500 ms on the main looper, then records
 * acceptance in the user repository, logs the click and emits DismissDialog through actions.
 * Clearing the view model cancels any pending accept and posts None.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torrovik.analytics.core.Analytics
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.events.ClickedTermsOfServiceAcceptEvent
import com.torrovik.storefront.analytics.events.ViewedTermsOfServiceScreenEvent

class TermsOfServiceDialogViewModel(
    private val userRepository: UserRepository,
    private val analytics: Analytics,
    private val resources: Resources
) : ViewModel() {

    sealed class Action {
        object None : Action()
        object DismissDialog : Action()
    }

    private var mAction: MutableLiveData<Action> = MutableLiveData()

    val termsOfServiceStyleResId: Int = R.style.Slice_TextAppearance_Body1

    /**
     * This holds a resolved color value returned by getColor, not a resource ID, unlike the style
     * field above.
     */
    val termsOfServiceLinkColorResId: Int = resources.getColor(R.color.cp_dark_gray, null)

    val actions: LiveData<Action>
        get() = mAction

    val location: String = "Full_TOS_dialog"

    /**
     * Both getters read userFlow's current value on every access; user is null when no value is
     * present.
     */
    private val user: User?
        get() = userRepository.userFlow.value.orNull()

    private val isUserLoggedIn: Boolean
        get() = userRepository.userFlow.value.isPresent

    var handler = Handler(Looper.getMainLooper())

    val termsOfService: String
        get() {
            return resources.getString(
                R.string.please_review_terms_of_service,
                resources.getString(R.string.terms_of_service_link)
            )
        }

    fun init() {
        val user = user
        logViewedTermsOfServiceScreen(user?.id, !isUserLoggedIn)
    }

    override fun onCleared() {
        super.onCleared()
        // A null token removes every pending callback and message on this handler, so a queued
        // accept cannot run after the view model is cleared.
        handler.removeCallbacksAndMessages(null)
        mAction.postValue(Action.None)
    }

    fun onClickAccept() {
        // The user is read when the runnable executes, 500 ms after the click. Each click queues
        // its own runnable, so repeated taps record acceptance and log the event once per tap.
        handler.postDelayed({
            userRepository.setTermsOfServiceAccepted(true)
            val user = user
            logClickedTermsOfServiceAccept(user?.id, !isUserLoggedIn)
            mAction.postValue(Action.DismissDialog)
        }, 500L)
    }

    private fun logClickedTermsOfServiceAccept(userId: Long?, isUserLoggedIn: Boolean) {
        analytics.logEvent(ClickedTermsOfServiceAcceptEvent(userId, isUserLoggedIn))
    }

    private fun logViewedTermsOfServiceScreen(userId: Long?, isUserLoggedIn: Boolean) {
        analytics.logEvent(ViewedTermsOfServiceScreenEvent(userId, isUserLoggedIn))
    }
}
