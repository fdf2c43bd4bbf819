/*
 * Hosts the account tab. It inflates a data-bound layout tied to BottomNavAccountViewModel, then
 * turns each action the view model emits into navigation, a support launch, an error message, a
 * spinner change or a logout on the host StorefrontActivity. The view model decides what happens
 * and this fragment only carries it out, using Hilt-injected launchers and the authenticator. The
 * resume, stop and destroy callbacks are passed on to the view model. The host must be a
 * StorefrontActivity, and the layout must hold an AuthenticationFragment at auth_layout.
 */
package com.torrovik.storefront.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.launchers.PaymentMethodsLauncher
import com.torrovik.feature.launchers.PersonalInfoLauncher
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.savedaddresses.ui.SavedAddressesActivity
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.FragmentAccountBinding
import com.torrovik.storefront.util.extension.launchSupportIntent
import com.torrovik.storefront.view.NotificationPreferencesActivity
import com.torrovik.storefront.view.OrdersHistoryActivity
import com.torrovik.storefront.viewmodels.BottomNavAccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.nerdythings.okhttp.modifier.settings.OkHttpProfilerSettingsActivity
import javax.inject.Inject

@AndroidEntryPoint
class BottomNavAccountFragment : Hilt_BottomNavAccountFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives recreations of the
     * fragment's view and configuration changes.
     */
    private val viewModel: BottomNavAccountViewModel by viewModels()

    @Inject
    lateinit var webPageLauncher: WebPageLauncher

    @Inject
    lateinit var personalInfoLauncher: PersonalInfoLauncher

    @Inject
    lateinit var paymentMethodsLauncher: PaymentMethodsLauncher

    @Inject
    lateinit var authenticator: Authenticator

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * The cast runs on every access and throws if the host is any other activity; requireActivity
     * throws while the fragment is detached.
     */
    private val storefrontActivity: StorefrontActivity
        get() = requireActivity() as StorefrontActivity

    /**
     * The lookup runs on every access in the child fragment manager, and the cast fails if nothing
     * sits at auth_layout, so it is only usable after the layout is inflated.
     */
    private val authenticationFragment: AuthenticationFragment
        get() = childFragmentManager.findFragmentById(R.id.auth_layout) as AuthenticationFragment

    companion object {
        fun fragmentFactory(): BottomNavAccountFragment {
            return BottomNavAccountFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentAccountBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account,
            container,
            false
        )
        binding.viewModel = viewModel
        // The view lifecycle is used rather than the fragment's, so bound LiveData stops updating
        // once the view is destroyed, even while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here and not in onCreateView because the child fragment declared in the layout
        // exists only once inflation is done.
        authenticationFragment.setLocation("account_tab")

        // The observer is tied to the view lifecycle, so each recreated view registers a new
        // observer and the old one is removed with its view.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is BottomNavAccountViewModel.Action.StartPersonalInfoActivity -> personalInfoLauncher.launch(storefrontActivity)
                is BottomNavAccountViewModel.Action.StartPaymentMethodsActivity -> paymentMethodsLauncher.launch(
                    storefrontActivity
                )
                is BottomNavAccountViewModel.Action.StartSavedAddressesActivity ->
                    startActivity(Intent(storefrontActivity, SavedAddressesActivity::class.java))
                is BottomNavAccountViewModel.Action.StartNotificationPreferenceActivity ->
                    startActivity(Intent(storefrontActivity, NotificationPreferencesActivity::class.java))
                is BottomNavAccountViewModel.Action.OpenContactSupport -> {
                    // The flag is read at the moment of the action, so a changed remote value
                    // applies without recreating the fragment.
                    val isCustomerSupportRefactorEnabled =
                        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.CustomerSupportRefactor)
                    requireActivity().launchSupportIntent(isCustomerSupportRefactorEnabled)
                }
                is BottomNavAccountViewModel.Action.DisplayErrorSignIn -> storefrontActivity.storefrontDelegate
                    .displayError(
                        R.string.error_sign_in,
                        location = ApplicationLocation.AccountMainScreen,
                        triggerType = TrackableError.TriggerType.NETWORK_ERROR
                    )
                is BottomNavAccountViewModel.Action.OpenExternalLink -> webPageLauncher.launch(
                    storefrontActivity,
                    action.url,
                    action.pageTitle
                )
                // The spinner is shown before logOut starts so it is visible while logout runs.
                // The HideLoadingSpinner branch below removes it.
                BottomNavAccountViewModel.Action.LogOut -> {
                    storefrontActivity.storefrontDelegate.showLogOutLoadingSpinner()
                    authenticator.logOut()
                }
                BottomNavAccountViewModel.Action.HideLoadingSpinner -> storefrontActivity.storefrontDelegate
                    .hideAuthLoadingSpinner()
                BottomNavAccountViewModel.Action.StartAlterResponseActivity -> storefrontActivity.startActivity(
                    OkHttpProfilerSettingsActivity.getIntent(
                        storefrontActivity
                    )
                )
                BottomNavAccountViewModel.Action.StartOrdersHistoryActivity -> storefrontActivity.startActivity(
                    OrdersHistoryActivity.defaultIntent(storefrontActivity)
                )
                // None carries no work and is deliberately ignored.
                BottomNavAccountViewModel.Action.None -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is told after the superclass call, when the fragment is already resumed.
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Paired with onResume so the view model can tell when the tab stops being visible.
        viewModel.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs when the fragment itself is destroyed, not just its view, so it fires once per
        // fragment instance.
        viewModel.onDestroy()
    }
}
