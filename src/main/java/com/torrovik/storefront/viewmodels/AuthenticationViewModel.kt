/*
 * Backs the sign-in entry screen. It picks title and description text by whether the loyalty
 * program is enabled, and it logs an analytics event for each button tap. Each tap then posts an
 * Action that the view observes to navigate. The text starts with the non-loyalty strings and may
 * be swapped when the view is created. When the screen stops, the pending action is replaced by
 * None.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignInEvent
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel

class AuthenticationViewModel(
    application: StorefrontApplication,
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val resources: Resources,
) : BaseFragmentViewModel(application) {

    val termsOfServiceStyleResId: Int = R.style.Slice_TextAppearance_Body_12
    /**
     * The color is resolved once at construction with a null theme, so later theme changes do not
     * affect it.
     */
    val termsOfServiceLinkColor: Int = resources.getColor(R.color.crust_neutral9, null)

    /**
     * These defaults match the non-loyalty branch below, so the text is filled before
     * onViewCreated runs.
     */
    val titleText: MutableLiveData<String> = MutableLiveData<String>().default_(
        resources.getString(R.string.unlock_the_best_of_slice)
    )

    val descriptionText: MutableLiveData<String> = MutableLiveData<String>().default_(
        resources.getString(R.string.user_login_signup_message)
    )

    /**
     * Only this class posts actions, and observers get the read-only actions view of the same
     * object.
     */
    private var mActions: QueuedMutableLiveData<Action> = QueuedMutableLiveData()

    val actions: LiveData<Action>
        get() = mActions

    override fun onViewCreated(savedInstanceState: Bundle?) {
        updateTitleAndDescriptionBasedOnLoyaltyStatus()
    }

    private fun updateTitleAndDescriptionBasedOnLoyaltyStatus() {
        if (loyalty.isProgramEnabled()) {
            titleText.postValue(resources.getString(R.string.join_slice_earn_rewards))
            descriptionText.postValue(resources.getString(R.string.user_rewards_login_signup_message))
        } else {
            titleText.postValue(resources.getString(R.string.unlock_the_best_of_slice))
            descriptionText.postValue(resources.getString(R.string.user_login_signup_message))
        }
    }

    fun onClickLogIn() {
        // The event is logged before the action is posted, so the tap is tracked whether or not an
        // observer acts on it.
        trackClickToSignIn(ClickedToSignInEvent.Companion.Method.LogInWithEmail)
        mActions.postValue(Action.LogIn)
    }

    fun onClickSignUp() {
        trackClickToSignIn(ClickedToSignInEvent.Companion.Method.SignUpWithEmail)
        mActions.postValue(Action.SignUp)
    }

    fun onClickGetHelp() {
        // The help tap reuses the post-order contact-support event, tagged with the same
        // account-main-screen location as the sign-in events.
        analytics.logEvent(
            CommonPostOrderEvent(
                CommonPostOrderEventNames.ClickedContactSupport,
                ApplicationLocation.AccountMainScreen
            )
        )
        mActions.postValue(Action.OpenContactSupport)
    }

    override fun onStop() {
        super.onStop()
        // Posting None makes it the latest value, so a view that observes again after stopping
        // does not receive the last LogIn, SignUp or support action again.
        mActions.postValue(Action.None)
    }

    private fun trackClickToSignIn(loginMethod: ClickedToSignInEvent.Companion.Method) {
        analytics.logEvent(
            ClickedToSignInEvent(
                ApplicationLocation.AccountMainScreen,
                loginMethod
            )
        )
    }

    /**
     * None triggers no navigation. It only replaces the last posted action.
     */
    sealed class Action {
        data object LogIn : Action()
        data object SignUp : Action()
        data object OpenContactSupport : Action()
        data object None : Action()
    }
}
