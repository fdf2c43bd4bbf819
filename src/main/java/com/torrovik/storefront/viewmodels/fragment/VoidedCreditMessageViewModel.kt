/*
 * Holds the fixed icon, texts and one user action for a voided credit message screen. The texts
 * are read from app resources once, at construction. The screen observes actions: a body tap posts
 * OpenSupport, and stopping posts None.
 */
package com.torrovik.storefront.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class VoidedCreditMessageViewModel(
    application: StorefrontApplication
) : BaseFragmentViewModel(application) {

    companion object {
        /**
         * The factory passes the application to the constructor, because the view model cannot be
         * built without arguments.
         */
        fun viewModelFactory(application: StorefrontApplication) =
            GeneralViewModelFactory { VoidedCreditMessageViewModel(application) }
    }

    val iconDrawableResource = MutableLiveData(R.drawable.validation_error_icon_voided_point)
    val headLine = MutableLiveData(app.resources.getString(R.string.voided_credit_message_header))
    val body = MutableLiveData(app.resources.getString(R.string.voided_credit_message_body))
    val leftButtonText = MutableLiveData(app.resources.getString(R.string.voided_credit_message_left_button))

    /**
     * Starts as None so a new observer gets no action on its first delivery.
     */
    private val mActions: MutableLiveData<Action> = MutableLiveData(Action.None)
    val actions: LiveData<Action> get() = mActions

    fun onBodyClick() {
        mActions.postValue(Action.OpenSupport)
    }

    override fun onStop() {
        super.onStop()
        // Resets the action so that an observer attaching again after a restart does not reopen
        // support from the old OpenSupport value.
        mActions.postValue(Action.None)
    }

    sealed class Action {
        object None: Action()
        object OpenSupport: Action()
    }
}
