/*
 * Shows the address-search step of onboarding, which getInstance creates with the chosen shipping
 * type stored in its arguments. onCreate gets the view model from a factory built on the
 * application. onCreateView inflates the data-binding layout and connects it to that view model.
 */
package com.torrovik.storefront.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentAddressSearchBinding
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.viewmodels.onboarding.address.AddressSearchViewModel

class AddressSearchFragment : GeneralFragment<AddressSearchViewModel>() {

    companion object {
        const val EXTRA_SHIPPING_TYPE = "shipping_type"

        /**
         * OnboardingActivity uses this as both the fragment tag and the back stack name for the
         * address-search and shipping-type steps.
         */
        const val TAG = "onboarding_shipping_type"

        /**
         * bundleOf accepts only types that a Bundle can hold, so ShippingType must be one of them
         * or this call throws.
         */
        fun getInstance(shippingType: ShippingType) = AddressSearchFragment().apply {
            arguments = bundleOf(EXTRA_SHIPPING_TYPE to shippingType)
        }
    }

    private lateinit var binding: FragmentAddressSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If storefrontApplication is null, viewModel is not assigned here. The provider is scoped
        // to this fragment, so the same instance survives configuration changes.
        storefrontApplication?.let {
            viewModel = ViewModelProvider(this, AddressSearchViewModel.viewModelFactory(it))[AddressSearchViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_search, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle stops LiveData updates when the view is destroyed, even while
        // the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
