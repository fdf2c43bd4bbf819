/*
 * Groups the per-screen dimension holders into one value, each built with its defaults, which
 * OnboardingTheme supplies through LocalOnboardingDimens.
 */
package com.torrovik.feature.onboarding.presentation.theme

internal data class OnboardingDimens(
    val landingLegacy: LandingLegacy = LandingLegacy(),
    val landingRebrand: LandingRebrand = LandingRebrand(),
    val splashScreen: SplashScreen = SplashScreen(),
    val mapPreview: MapPreview = MapPreview(),
    val loadingSpinner: LoadingSpinner = LoadingSpinner(),
)
