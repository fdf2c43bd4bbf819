/*
 * Backs an enable-push modal with a one-way action stream: onClickEnableAllChannels posts
 * OnClickEnableAllChannels with dismiss set to true onto actions, which the host observes.
 * resetActions posts None to replace that value once it has been handled, since LiveData hands its
 * latest value to each new observer.
 */
package com.torrovik.storefront.viewmodels.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class EnablePushModalViewModel(application: StorefrontApplication) : BaseFragmentViewModel(application) {

    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    fun resetActions() {
        mActions.postValue(Action.None)
    }

    fun onClickEnableAllChannels() {
        mActions.postValue(Action.OnClickEnableAllChannels(dismiss = true))
    }

    sealed class Action {
        object None : Action()
        data class OnClickEnableAllChannels(val dismiss: Boolean) : Action()
    }

    companion object {
        fun viewModelFactory(application: StorefrontApplication) = GeneralViewModelFactory {
            EnablePushModalViewModel(application)
        }
    }
}
