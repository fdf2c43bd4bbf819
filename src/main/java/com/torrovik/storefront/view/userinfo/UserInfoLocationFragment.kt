/*
 * Supplies the address-entry screen of the user-info flow. createViewModel checks that the
 * inflated binding is the location layout's binding, hands its address, state, city, zip code,
 * instructions and results-list views to a UserInfoLocationViewModel, and attaches that view model
 * back to the binding. isCheckoutFlow must be set before createViewModel runs, because its value
 * is passed into the view model when it is built.
 */
package com.torrovik.storefront.view.userinfo

import androidx.databinding.ViewDataBinding

import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.FragmentUserInfoLocationBinding
import com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel

class UserInfoLocationFragment : UserInfoFragment() {

    /**
     * Read only when the view model is built, so changing it afterwards does not reach a view
     * model that already exists.
     */
    var isCheckoutFlow: Boolean = false

    /**
     * Null while the base class holds no view model; a view model of another type would make this
     * cast throw.
     */
    val address: Address?
        get() = (viewModel as UserInfoLocationViewModel?)?.address

    override fun createViewModel(
        binding: ViewDataBinding,
        restoringFromState: Boolean,
    ): UserInfoLocationViewModel {
        // Rejects any other binding up front, because the view model needs views that exist only
        // in the location layout.
        if (binding !is FragmentUserInfoLocationBinding) {
            val errorMsg = "$binding must be an instance of FragmentUserInfoLocationBinding"
            throw ClassCastException(errorMsg)
        }

        // Requires the host activity to be a StorefrontActivity, because the feature flag manager
        // is taken from its app.
        val viewModel = UserInfoLocationViewModel(
            editAddress = binding.editAddress,
            editState = binding.editState,
            editCity = binding.editCity,
            editZipCode = binding.editZipCode,
            editInstructions = binding.editInstructions,
            editInstructionsLayout = binding.editInstructionsLayout,
            locationResultsList = binding.locationResultsList,
            restoringFromState = restoringFromState,
            isCheckoutFlow = isCheckoutFlow,
            featureFlagManager = (activity as StorefrontActivity).app.featureFlagManager,
        )

        // Set before returning so the layout's binding expressions can reach the view model.
        binding.viewModel = viewModel

        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_info_location
    }
}
