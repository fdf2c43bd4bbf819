/*
 * Closed set of actions for the onboarding UI, so a when over an OnboardingUiAction can be
 * exhaustive without an else branch.
 */
package com.torrovik.feature.onboarding.presentation.activity

import com.google.android.gms.common.api.ResolvableApiException
import com.torrovik.feature.authentication.domain.providers.SSOConnection

sealed class OnboardingUiAction {

    /**
     * Carries a callback rather than a result, so whoever handles the action reports the Boolean
     * outcome straight back to the code that created it.
     */
    data class CheckLocationPermission(
        val onResult: (Boolean) -> Unit
    ) : OnboardingUiAction()

    data object OpenSystemPreferences : OnboardingUiAction()

    data object NavigateHome : OnboardingUiAction()

    data object NavigateToShopSearch : OnboardingUiAction()

    data object SetGuestAuth : OnboardingUiAction()

    data class ResolveException(
        val error: ResolvableApiException
    ) : OnboardingUiAction()

    data object ShowLogInError : OnboardingUiAction()

    data object StartSignInFlow : OnboardingUiAction()

    data class StartSignUpFlow(val email: String? = null) : OnboardingUiAction()

    data class StartLogInFlow(val ssoConnection: SSOConnection) : OnboardingUiAction()
}
