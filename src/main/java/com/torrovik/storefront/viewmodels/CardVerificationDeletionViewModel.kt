/*
 * Backs a dialog about a deleted card. initDialog publishes the card's last four digits and
 * reports an analytics event. onAddCard and dismissDialog post Action values that the screen reads
 * through actions. The companion factory builds the model through GeneralViewModelFactory.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class CardVerificationDeletionViewModel(application: StorefrontApplication) :
    BaseFragmentViewModel(application) {
    /**
     * Private and mutable so that only this class can emit actions; observers see the read-only
     * actions view.
     */
    private var mAction = MutableLiveData<Action>()

    var cardLastFourDigits = default(MutableLiveData(), "")

    val actions: LiveData<Action>
            get() = mAction

    val analytics: StorefrontAnalytics
            get() = app.storefrontAnalytics

    fun initDialog(creditCardLastFourDigits: String) {
        cardLastFourDigits.postValue(creditCardLastFourDigits)
        // Uses the argument rather than cardLastFourDigits.value, because the posted value may not
        // be delivered yet.
        analytics.onExprPromptCardDeleted(creditCardLastFourDigits)
    }

    fun onAddCard() {
        analytics.onClickedAddNewCard()
        // Posts AddCard only after the click has been reported to analytics.
        mAction.postValue(Action.AddCard)
    }

    fun dismissDialog() {
        mAction.postValue(Action.DismissDialog)
    }

    sealed class Action {
        /**
         * Declared but not posted by any method in this class.
         */
        object None : Action()
        object AddCard : Action()
        object DismissDialog :
            Action()
    }

    companion object {
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<CardVerificationDeletionViewModel> =
            GeneralViewModelFactory {
                CardVerificationDeletionViewModel(application)
            }
    }
}
