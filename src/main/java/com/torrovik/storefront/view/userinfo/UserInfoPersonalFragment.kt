/*
 * Builds the personal details screen of the user-info flow. createViewModel checks for the
 * personal-info binding and passes its first name, last name, phone number and submit button views
 * to a UserInfoPersonalViewModel. Hilt supplies the analytics, cart repository and error-tracking
 * use case that are passed in alongside them, and the result becomes the binding's view model. The
 * injected fields must be filled before createViewModel runs.
 */
package com.torrovik.storefront.view.userinfo

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentUserInfoPersonalBinding
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the three fields below when the fragment attaches, through the generated base class.
 */
@AndroidEntryPoint
class UserInfoPersonalFragment : Hilt_UserInfoPersonalFragment() {
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var cartRepository: CartRepository
    @Inject lateinit var trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase

    override fun createViewModel(
        binding: ViewDataBinding,
        restoringFromState: Boolean
    ): UserInfoPersonalViewModel {
        // Rejects any other binding, because the view model needs the personal layout's name,
        // phone and submit views.
        if (binding !is FragmentUserInfoPersonalBinding) {
            val errorMsg = "$binding must be an instance of FragmentUserInfoPersonalBinding"
            throw ClassCastException(errorMsg)
        }

        // The screen location is fixed to PersonalInformationScreen; the first six arguments are
        // positional, so their order must match the view model's constructor.
        val viewModel = UserInfoPersonalViewModel(
            binding.personalInfoFirstName,
            binding.personalInfoLastName,
            binding.personalInfoPhoneNumber,
            restoringFromState,
            binding.personalInfoSubmitButton,
            ApplicationLocation.PersonalInformationScreen,
            analytics = analytics,
            cartRepository = cartRepository,
            trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase
        )
        // Set before returning so the layout's binding expressions can reach the view model.
        binding.viewModel = viewModel

        return viewModel
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_info_personal
    }
}
