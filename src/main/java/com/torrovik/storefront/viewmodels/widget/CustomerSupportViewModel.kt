/*
 * Handles a support click for the widget. It logs the click to analytics with the current
 * location, passes it to an optional outside listener, and then posts a one-shot action that the
 * hosting view turns into opening the support screen.
 */
package com.torrovik.storefront.viewmodels.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.widget.CustomerSupport

class CustomerSupportViewModel(val application: StorefrontApplication) : BaseViewModel(application), CustomerSupport.OnCustomerSupportClickListener {

    var onCustomerSupportClickListener: CustomerSupport.OnCustomerSupportClickListener? = null
    private val mActions = MutableLiveData<Action>()
    var analyticsLocation: MutableLiveData<String> = MutableLiveData()

    fun getActions(): LiveData<Action> {
        return mActions
    }

    override fun onSupportClick() {
        // A location that was never set is logged as an empty string.
        application.storefrontAnalytics.onClickedToContactSupport(analyticsLocation.value ?: "")

        onCustomerSupportClickListener?.onSupportClick()

        // postValue delivers on the main thread later, so the listener above runs before any
        // observer sees the action.
        mActions.postValue(Action.StartSupportActivity)
    }

    sealed class Action {
        object StartSupportActivity : Action()
    }
}
