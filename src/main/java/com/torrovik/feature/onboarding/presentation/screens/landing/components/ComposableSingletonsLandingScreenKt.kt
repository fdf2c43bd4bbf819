/*
 * Holds a composable lambda that renders LandingScreenContent in the fixed image state. Its
 * terms-of-use callback and every action it passes have empty bodies.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import androidx.compose.runtime.Composable

import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenState

object ComposableSingletonsLandingScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        LandingScreenContent(
            uiState = LandingScreenState.ImagePrepared,
            onTermsOfUseClick = {},
            onboardingAction = object : LandingScreenActions {
                // All eight overrides here are empty, so tapping any option in this content
                // triggers no flow.
                override fun continueAsGuest() {}

                override fun legacyStartLogInWithGoogleFlow() {}

                override fun legacyStartSignUpFlow() {}

                override fun selectAddress() {}

                override fun skipOnboarding() {}

                override fun startLogInWithGoogleFlow() {}

                override fun startSignInFlow() {}

                // The nullable email is accepted and ignored.
                override fun startSignUpFlow(email: String?) {}
            },
        )
    }
}
