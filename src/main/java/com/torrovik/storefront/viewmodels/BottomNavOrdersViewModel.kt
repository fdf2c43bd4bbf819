/*
 * Holds an actions stream for the orders tab whose only action is None, exposed read-only as
 * LiveData. onStop resets the stream to None so a later observer sees the idle state, and the
 * companion factory builds instances for a ViewModel provider.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class BottomNavOrdersViewModel(private val application: StorefrontApplication) : BaseFragmentViewModel(application) {
    private var mActions = MutableLiveData<Action>()

    val actions: LiveData<Action>
        get() = mActions

    override fun onStop() {
        super.onStop()
        // Setting value directly requires the main thread, which lifecycle callbacks such as
        // onStop run on.
        mActions.value = Action.None
    }

    sealed class Action {
        object None : Action()
    }

    companion object {
        /**
         * The factory lambda creates a fresh view model bound to the given application whenever
         * the provider needs one.
         */
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<BottomNavOrdersViewModel> {
            return GeneralViewModelFactory { BottomNavOrdersViewModel(application) }
        }
    }
}
