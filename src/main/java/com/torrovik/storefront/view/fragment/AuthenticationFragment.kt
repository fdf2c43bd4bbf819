/*
 * Hosts the authentication screen. It inflates a data-bound layout tied to an
 * AuthenticationViewModel and reacts to the actions that view model emits. Login and sign-up first
 * show the host activity's loading spinner and then call the injected Authenticator. The support
 * action launches a support intent whose variant depends on a feature flag. The view model
 * receives onViewCreated with the saved state, and onStop.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.FragmentAuthenticationBinding
import com.torrovik.storefront.util.extension.launchSupportIntent
import com.torrovik.storefront.viewmodels.AuthenticationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthenticationFragment : Hilt_AuthenticationFragment() {

    @Inject
    lateinit var authenticator: Authenticator
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    private val viewModel: AuthenticationViewModel by viewModels()
    private var location: String? = null

    /**
     * Throws ClassCastException under any other activity type, and IllegalStateException when the
     * fragment is not attached.
     */
    private fun getStorefrontActivity() = requireActivity() as StorefrontActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentAuthenticationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_authentication,
            container,
            false
        )
        binding.viewModel = viewModel
        // Binding to the view lifecycle stops layout updates once the view is destroyed, even
        // while the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // savedInstanceState is null on first creation and non-null after recreation.
        viewModel.onViewCreated(savedInstanceState)
        // Tying the observer to viewLifecycleOwner removes it with the view, so a recreated view
        // does not stack duplicate observers.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is AuthenticationViewModel.Action.OpenContactSupport -> requireActivity().launchSupportIntent(
                    featureFlagManager.isFeatureFlagEnabled(
                        FeatureFlag.CustomerSupportRefactor
                    )
                )

                AuthenticationViewModel.Action.LogIn -> {
                    // The spinner is shown before the authenticator call, and nothing in this
                    // class hides it again.
                    showLoading()
                    authenticator.logIn()
                }

                AuthenticationViewModel.Action.SignUp -> {
                    showLoading()
                    authenticator.signUp()
                }

                AuthenticationViewModel.Action.None -> Unit
            }
        }
    }

    private fun showLoading() {
        getStorefrontActivity().storefrontDelegate.showLogInLoadingSpinner()
    }

    fun setLocation(screenLocation: String) {
        location = screenLocation
    }

    override fun onStop() {
        super.onStop()
        // Runs after super.onStop, so the fragment's own stop handling completes first.
        viewModel.onStop()
    }
}
