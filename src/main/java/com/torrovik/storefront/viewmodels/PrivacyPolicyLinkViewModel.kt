/*
 * Exposes the privacy-policy link click as an action for the UI to observe through LiveData. A
 * click posts the link URL and page title from string resources and records an analytics event.
 * Stopping or pausing posts None so a returning observer does not receive the open-link action
 * again.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class PrivacyPolicyLinkViewModel(
    val application: StorefrontApplication,
) : BaseViewModel(application) {

    val styleResId = MutableLiveData<Int>()

    /**
     * Only this class posts values; observers read them through actions.
     */
    private val mActions = MutableLiveData<Action>()
    private val analytics: StorefrontAnalytics get() = app.storefrontAnalytics

    val actions: LiveData<Action> get() = mActions

    fun onClickPrivacyPolicy() {
        // postValue delivers on the main thread later, so a None posted before dispatch replaces
        // this action.
        mActions.postValue(
            Action.OpenPrivacyLinkExternally(
                app.getString(R.string.privacy_policy_link),
                app.getString(R.string.privacy_policy_text)
            )
        )
        analytics.onClickedPrivacyPolicy()
    }

    override fun onStop() {
        super.onStop()
        // LiveData replays its latest value to new observers, so resetting here keeps the link
        // from reopening.
        mActions.postValue(Action.None)
    }

    override fun onPause() {
        super.onPause()
        mActions.postValue(Action.None)
    }

    sealed class Action {
        object None : Action()
        data class OpenPrivacyLinkExternally(val url: String, val pageTitle: String) : Action()
    }

    companion object {
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<PrivacyPolicyLinkViewModel> {
            return GeneralViewModelFactory { PrivacyPolicyLinkViewModel(application) }
        }
    }
}
