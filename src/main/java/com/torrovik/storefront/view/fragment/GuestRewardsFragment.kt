/*
 * Shows the guest rewards screen: it inflates a data-bound layout tied to a Hilt-provided view
 * model, then reacts to that view model's actions by showing the host activity's loading spinner
 * and starting a log-in or sign-up through the injected Authenticator. The view model is also
 * given the device font scale each time the fragment starts, and is told when it stops. The host
 * activity must be a StorefrontActivity.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.FragmentGuestRewardsBinding
import com.torrovik.storefront.viewmodels.fragment.GuestRewardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GuestRewardsFragment : Hilt_GuestRewardsFragment() {

    @Inject
    lateinit var authenticator: Authenticator

    private val viewModel by viewModels<GuestRewardsViewModel>()

    private fun storefrontActivity(): StorefrontActivity {
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast throws ClassCastException under any other host activity.
        return requireActivity() as StorefrontActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentGuestRewardsBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_guest_rewards,
                container,
                false
            )
        binding.viewModel = viewModel
        // Using the view's lifecycle lets LiveData bound in the layout update the views, and stop
        // once this view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation savedInstanceState is null; on recreation it carries the saved state.
        viewModel.onViewCreated(savedInstanceState)
        observeActions()
    }

    private fun observeActions() {
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and added again when the view is recreated.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            if (action == GuestRewardsViewModel.Action.LogIn) {
                // The spinner appears before the authenticator call, so progress shows while the
                // log-in flow starts.
                showLoading()
                authenticator.logIn()
            } else if (action == GuestRewardsViewModel.Action.SignUp) {
                showLoading()
                authenticator.signUp()
            } else if (action == GuestRewardsViewModel.Action.None) {
                // no-op
            }
        }
    }

    private fun showLoading() {
        storefrontActivity().storefrontDelegate.showLogInLoadingSpinner()
    }

    override fun onStart() {
        super.onStart()
        // The font scale is read on every start, so a change made while the screen was stopped
        // reaches the view model when the screen returns.
        viewModel.setDeviceFontScale(resources.configuration.fontScale)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    companion object {
        fun getInstance(): GuestRewardsFragment = GuestRewardsFragment()
    }
}
