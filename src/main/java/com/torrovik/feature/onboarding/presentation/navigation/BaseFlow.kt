/*
 * Registers the onboarding graph's base destinations: two full-screen landing composables and one
 * location-prompt bottom sheet. Every destination receives the same OnboardingViewModel passed in,
 * so the screens and the sheet share its state and route their actions through it. The graph must
 * be hosted with accompanist's bottom-sheet navigation support, or the sheet route has nothing to
 * render it.
 */
package com.torrovik.feature.onboarding.presentation.navigation

import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.material.bottomSheet
import com.torrovik.feature.locationprompt.presentation.screens.LocationPromptBottomSheet
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel
import com.torrovik.feature.onboarding.presentation.navigation.destination.EnableLocation
import com.torrovik.feature.onboarding.presentation.navigation.destination.LandingRebranded
import com.torrovik.feature.onboarding.presentation.navigation.destination.LandingScreenRebrandDestination
import com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments.LandingScreenRebrand
import com.torrovik.feature.onboarding.presentation.screens.landing.rebranded.LandingRebrand

/**
 * Meant to be called inside a navigation graph builder lambda; it sets no start destination
 * itself.
 */
fun NavGraphBuilder.baseFlow(
    onboardingViewModel: OnboardingViewModel
) {
    composable(route = LandingRebranded.route) {
        LandingRebrand(onboardingViewModel = onboardingViewModel)
    }
    composable(route = LandingScreenRebrandDestination.route) {
        LandingScreenRebrand(onboardingViewModel = onboardingViewModel)
    }
    // The sheet's two exits go to view-model methods: confirming the address or opening address
    // search.
    bottomSheet(route = EnableLocation.route) {
        LocationPromptBottomSheet(
            navigateToMainScreen = onboardingViewModel::confirmAddress,
            navigateToSearchAddressScreen = onboardingViewModel::navigateSearchAddressScreen
        )
    }
}
