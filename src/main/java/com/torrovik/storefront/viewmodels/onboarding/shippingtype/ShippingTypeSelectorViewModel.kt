/*
 * Turns two selection callbacks, one per ShippingType, into a ShippingTypeSelected action on
 * actions, which the hosting screen observes.
 */
package com.torrovik.storefront.viewmodels.onboarding.shippingtype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class ShippingTypeSelectorViewModel(application: StorefrontApplication) : BaseFragmentViewModel(application) {

    sealed class Action {
        /**
         * The only action; observers read shippingType from it to learn whether DELIVERY or PICKUP
         * was picked.
         */
        data class ShippingTypeSelected(val shippingType: ShippingType) : Action()
    }

    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    fun onDeliveryShippingTypeSelected() {
        // postValue can be called from any thread, and repeated selections posted before delivery
        // collapse to the latest value.
        mActions.postValue(Action.ShippingTypeSelected(ShippingType.DELIVERY))
    }

    fun onPickupShippingTypeSelected() {
        mActions.postValue(Action.ShippingTypeSelected(ShippingType.PICKUP))
    }

    companion object {
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<ShippingTypeSelectorViewModel> =
            GeneralViewModelFactory {
                ShippingTypeSelectorViewModel(application)
            }
    }
}
