/*
 * Holds two composable lambdas for the rebranded landing screen: one picks the background for a
 * screen state, and the other renders a preview. The preview passes a fixed ImagePrepared state
 * and the current context to LandingScreenLegacyContent, so it always takes the image-background
 * path.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.feature.onboarding.presentation.activity.OnboardingLegacySharedAction
import com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components.RebrandBackground
import com.torrovik.feature.onboarding.presentation.screens.landing.rebranded.LandingScreenState

object `ComposableSingletons$LandingScreenRebrandKt` {

    // Background content chosen by the current landing screen state
    internal val lambda_1: @Composable (LandingScreenState) -> Unit = { screenState ->
        when (screenState) {
            is LandingScreenState.VideoPrepared -> VideoBackground(screenState.exoPlayer)
            is LandingScreenState.ImagePrepared -> RebrandBackground()
            // Initial, and any state not matched above, draws no background at all.
            LandingScreenState.Initial -> {}
            else -> {}
        }
    }

    // Preview content with no-op actions
    internal val lambda_2: @Composable () -> Unit = {
        SetupScreenTheme(Color.Transparent, Color.Transparent, false, false, false)
        LandingScreenLegacyContent(
            LandingScreenState.ImagePrepared,
            LocalContext.current,
            false,
            false,
            true,
            {},
            object : OnboardingLegacySharedAction {
                // Every action is an empty override, so the preview's buttons trigger no flow.
                override fun skipOnboarding(value: Boolean) {}

                override fun startLogInWithGoogleFlow() {}

                override fun startSignUpFlow() {}
            }
        )
    }
}
