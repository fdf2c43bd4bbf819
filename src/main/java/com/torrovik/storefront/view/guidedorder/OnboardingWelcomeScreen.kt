/*
 * Shows the guided-order welcome layout with sign-in options as a Conductor screen. When its
 * binding is attached under a StorefrontActivity, it builds an OnboardingWelcomeViewModel from
 * application services, binds it to the layout and records that onboarding started. Back presses
 * and destruction are passed on to that view model. Push or pop transitions that bring this screen
 * in remove the screen blur.
 */
package com.torrovik.storefront.view.guidedorder

import androidx.databinding.ViewDataBinding

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ScreenGuidedOrderWelcomeSsoBinding
import com.torrovik.storefront.viewmodels.guidedorder.GuidedOrderState
import com.torrovik.storefront.viewmodels.guidedorder.OnboardingWelcomeViewModel

class OnboardingWelcomeScreen : GuidedOrderScreen() {

    /**
     * Stays null until onAttachBinding runs under a StorefrontActivity host, so every use goes
     * through a safe call.
     */
    private var welcomeScreenViewModel: OnboardingWelcomeViewModel? = null

    /**
     * Read from remote experiments on first access and then cached for the life of this screen, so
     * later variant changes are not seen.
     */
    val isGoogleSSOEnabled: Boolean by lazy {
        application.remoteExperimentsAndVariables.googleSSO.googleSSOVariant.isFeatureEnabled
    }
    val isFacebookSSOEnabled: Boolean by lazy {
        application.remoteExperimentsAndVariables.facebookSSO.getFacebookSSOVariant().isFeatureEnabled
    }

    override fun getLayout() = R.layout.screen_guided_order_welcome_sso

    init {
        state = GuidedOrderState()
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
        (activity as? StorefrontActivity)?.let {
            welcomeScreenViewModel = OnboardingWelcomeViewModel(
                this,
                application.userManager,
                application.remoteExperimentsAndVariables,
                it.storefrontDelegate,
                application.auth0Provider,
                application.featureFlagManager
            )
            (binding as ScreenGuidedOrderWelcomeSsoBinding).viewModel = welcomeScreenViewModel
        }
        // Runs after the cast block, so tracking happens only when a view model was created; each
        // new binding builds a new view model.
        welcomeScreenViewModel?.trackStartedOnboarding()
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // Only entering transitions clear the blur; exit transitions leave it as it is.
        if (changeType == ControllerChangeType.PUSH_ENTER || changeType == ControllerChangeType.POP_ENTER) {
            if (isAttached) {
                clearScreenBlur()
            }
        }
    }

    override fun handleBack(): Boolean {
        // The view model is told first, but only super decides whether the back press is consumed.
        welcomeScreenViewModel?.onBack()
        return super.handleBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        welcomeScreenViewModel?.onDestroy()
    }
}
