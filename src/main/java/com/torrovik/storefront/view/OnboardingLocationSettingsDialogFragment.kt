/*
 * Dialog fragment that inflates the onboarding location settings layout and, once it is bound,
 * gives that layout a settings view model whose callback dismisses the dialog.
 */
package com.torrovik.storefront.view

import androidx.databinding.ViewDataBinding
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.FragmentOnboardingLocationSettingsDialogBinding
import com.torrovik.storefront.viewmodels.OnboardingLocationSettingsDialogViewModel
import com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel

class OnboardingLocationSettingsDialogFragment : Dialog() {
    private var viewModel: OnboardingLocationViewModel? = null

    fun setViewModel(viewModel: OnboardingLocationViewModel) {
        this.viewModel = viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_onboarding_location_settings_dialog

    /**
     * Nothing is bound unless setViewModel was called first. The binding cast matches getLayout,
     * and the host activity must be a StorefrontActivity or the cast throws.
     */
    override fun onAttachBinding(binding: ViewDataBinding) {
        viewModel?.let {
            (binding as FragmentOnboardingLocationSettingsDialogBinding).viewModel =
                OnboardingLocationSettingsDialogViewModel(activity as StorefrontActivity, analytics) {
                    dismiss()
                }
        }
    }
}
