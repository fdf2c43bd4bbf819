/*
 * Reads the shipping type from the address search screen's arguments bundle and exposes it as
 * LiveData, and the companion factory builds this view model from the application.
 */
package com.torrovik.storefront.viewmodels.onboarding.address

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class AddressSearchViewModel(application: StorefrontApplication) : BaseFragmentViewModel(application) {

    val storefrontApplication = application
    val shippingType = MutableLiveData<ShippingType>()

    override fun onArgumentsSet(bundle: Bundle?) {
        super.onArgumentsSet(bundle)
        // A missing bundle, a missing key or a value that is not a ShippingType all post null.
        shippingType.postValue(bundle?.getSerializable("shipping_type") as? ShippingType)
    }

    companion object {
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<AddressSearchViewModel> =
            GeneralViewModelFactory {
                AddressSearchViewModel(application)
            }
    }
}
