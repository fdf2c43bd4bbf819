/*
 * Backs a two-button push opt-in dialog: isMarketingPushChecked holds the marketing checkbox
 * state, which defaults to true. Each button posts a single action onto actions for the host to
 * observe. Enable reports the checkbox state along with dismiss = true, while No thanks only asks
 * for dismissal.
 */
package com.torrovik.storefront.viewmodels.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class EnablePushV2DialogViewModel(application: StorefrontApplication) : BaseFragmentViewModel(application) {

    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    private val isMarketingPushCheckedLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(true)
    /**
     * Exposed as MutableLiveData, so code outside the class can also write the checkbox state.
     */
    val isMarketingPushChecked: MutableLiveData<Boolean>
        get() = isMarketingPushCheckedLiveData

    fun onClickEnable() {
        // The checkbox value is read at click time, and a null value falls back to true, the same
        // as the default.
        mActions.postValue(Action.OnClickMarketingPushEnable(enabled = isMarketingPushCheckedLiveData.value ?: true, dismiss = true))
    }

    fun onClickNoThanks() {
        mActions.postValue(Action.OnClickNoThanks(dismiss = true))
    }

    companion object {
        fun viewModelFactory(application: StorefrontApplication) = GeneralViewModelFactory {
            EnablePushV2DialogViewModel(application)
        }
    }

    sealed class Action {
        object None : Action()
        data class OnClickNoThanks(val dismiss: Boolean) : Action()
        data class OnClickMarketingPushEnable(val enabled: Boolean, val dismiss: Boolean) : Action()
    }
}
