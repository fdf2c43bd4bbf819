/*
 * Holds two composable lambdas for the legacy landing screen. The first draws the background
 * chosen by the screen state: a static background for the image state, a video background for the
 * video state, and nothing for the initial state. The second applies SetupScreenTheme with
 * transparent bars and then renders LegacyLandingScreenContent in the image state, with Google
 * enabled and inert actions.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenState

object ComposableSingletonsLegacyLandingScreenContentKt {
    /**
     * Initial is matched by equality and the other two states by type.
     */
    internal val lambda_1: @Composable (LandingScreenState) -> Unit = { screenState ->
        when (screenState) {
            is LandingScreenState.ImagePrepared -> {
                LandingScreenBackground()
            }

            LandingScreenState.Initial -> {
            }

            is LandingScreenState.VideoPrepared -> {
                // This lambda neither creates nor releases the player; it only passes on the one
                // the VideoPrepared state holds.
                VideoBackground(
                    exoPlayer = screenState.exoPlayer,
                )
            }
        }
    }

    /**
     * The theme with transparent status and navigation bars is applied before the content, with
     * the Google option enabled and the image state fixed.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SetupScreenTheme(
            statusBarColor = Color.Transparent,
            navigationBarColor = Color.Transparent,
            false,
            false,
            false,
        )
        LegacyLandingScreenContent(
            uiState = LandingScreenState.ImagePrepared,
            isContinueWithGoogleEnabled = true,
            onTermsOfUseClick = {},
            onboardingAction = object : LandingScreenActions {
                // As in the non-legacy landing lambda, all eight overrides are empty, so no option
                // starts any flow.
                override fun continueAsGuest() {}

                override fun legacyStartLogInWithGoogleFlow() {}

                override fun legacyStartSignUpFlow() {}

                override fun selectAddress() {}

                override fun skipOnboarding() {}

                override fun startLogInWithGoogleFlow() {}

                override fun startSignInFlow() {}

                override fun startSignUpFlow(email: String?) {}
            },
        )
    }
}
