/*
 * Picks the landing screen's background from its state: a video for a prepared player, the
 * rebranded drawable for an image state.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.rebranded

import androidx.compose.runtime.Composable
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenState

internal object ComposableSingletonsLandingRebrandKt {
    // Background content for the landing screen: video when prepared, static image otherwise
    val lambda1: @Composable (LandingScreenState) -> Unit = { screenState ->
        if (screenState is LandingScreenState.VideoPrepared) {
            VideoBackground(screenState.exoPlayer)
        } else if (screenState is LandingScreenState.ImagePrepared) {
            // Any state other than these two draws no background at all.
            ImageBackground(R.drawable.landing_screen_bg_rebrand)
        }
    }
}
