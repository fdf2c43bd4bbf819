/*
 * Opens onboarding by starting OnboardingActivity with two extras: the route of the first screen
 * and whether to request permissions. Every public method funnels into startOnboardingActivity.
 * Only openSearchAddressScreen forwards a caller's permission flag; the others pass false. The
 * three landing methods send the identical route and flag.
 */
package com.torrovik.feature.onboarding.presentation.launcher

import android.content.Context
import android.content.Intent

import com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity
import com.torrovik.feature.onboarding.presentation.navigation.destination.LandingScreen
import com.torrovik.feature.onboarding.presentation.navigation.destination.SearchAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.ThankYou

class OnboardingLauncherImpl : OnboardingLauncher {

    override fun openLandingScreen(context: Context) {
        startOnboardingActivity(context, LandingScreen.route, false)
    }

    override fun openLandingScreenRebranded(context: Context) {
        startOnboardingActivity(context, LandingScreen.route, false)
    }

    override fun openLandingScreenLegacyButtonUsabilityChanges(context: Context) {
        startOnboardingActivity(context, LandingScreen.route, false)
    }

    /**
     * Kotlin forbids redeclaring defaults in overrides, so the interface's true default applies to
     * callers who omit the flag.
     */
    override fun openSearchAddressScreen(context: Context, shouldRequestPermissions: Boolean) {
        startOnboardingActivity(context, SearchAddress.route, shouldRequestPermissions)
    }

    override fun openThankYouScreen(context: Context, orderUuid: String, userEmail: String) {
        // The order UUID and email travel inside the route string built here, not as separate
        // extras.
        startOnboardingActivity(context, ThankYou.buildRoute(orderUuid, userEmail), false)
    }

    private fun startOnboardingActivity(
        context: Context,
        baseDestinationName: String,
        shouldRequestPermissions: Boolean,
    ) {
        val intent = Intent(context, OnboardingActivity::class.java).apply {
            putExtra(START_DESTINATION_KEY, baseDestinationName)
            putExtra(SHOULD_REQUEST_PERMISSIONS_KEY, shouldRequestPermissions)
        }
        context.startActivity(intent)
    }

    /**
     * Keys for the two extras; whatever reads the intent must use these same constants.
     */
    companion object {
        const val START_DESTINATION_KEY = "start_destination"
        const val SHOULD_REQUEST_PERMISSIONS_KEY = "should_request_permissions"
    }
}
