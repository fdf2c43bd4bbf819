/*
 * Drives the screen that asks for location access for the screen stored as its targetController.
 * Tapping OK hands the system request to the screen. The result callback then pops this screen,
 * lets the target FindPromptScreen resume if access was granted, and logs an onboarding analytics
 * event.
 */
package com.torrovik.storefront.viewmodels.guidedorder

import android.view.View
import com.torrovik.feature.onboarding.analytics.StartedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep
import com.torrovik.storefront.view.guidedorder.AskLocationPermissionScreen
import com.torrovik.storefront.view.guidedorder.FindPromptScreen

class AskLocationPermissionViewModel(val screen: AskLocationPermissionScreen) : GuidedOrderViewModel(screen) {

    fun onClickOk(view: View) {
        screen.askForLocationPermission()
    }

    /**
     * Pushes a new FindPromptScreen that carries this flow's same state object.
     */
    private fun goToAskPromoCode() {
        router.pushController(createTransactionGoto(FindPromptScreen(state)))
    }

    fun onLocationPermissionResult(isGranted: Boolean) {
        // Popped first, so this screen leaves the stack whether or not access was granted.
        router.popCurrentController()

        if (isGranted) {
            // The prompt screen that requested the permission continues the location lookup
            (screen.targetController as FindPromptScreen).onPermissionGranted()
        }

        // Logged for both outcomes.
        trackStartedAddressSearchStep()
    }

    override fun onDestroy() {
    }

    private fun trackStartedAddressSearchStep() {
        analytics.logEvent(StartedOnboardingStepEvent(OnboardingStep.AddressSearch))
    }
}
