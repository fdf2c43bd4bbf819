/*
 * Groups the per-screen dimension holders into one value, which OnboardingTheme provides through a
 * composition local.
 */
package com.torrovik.feature.onboarding.shared.theme

data class OnboardingDimens(
    val splashScreen: SplashScreen = SplashScreen(),
    val landingScreen: LandingScreen = LandingScreen(),
    val mapPreview: MapPreview = MapPreview(),
    val loadingSpinner: LoadingSpinner = LoadingSpinner(),
)
