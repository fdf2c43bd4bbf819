/*
 * Gives Compose preview tooling one sample of each SplashScreenUiState variant, so a preview using
 * this provider renders once per state: initial, loading, web-to-app transition and force update.
 */
package com.torrovik.feature.onboarding.presentation.screens.splash

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.remote.models.config.ForceUpdate

class SplashScreenStatesProvider : PreviewParameterProvider<SplashScreenUiState> {
    /**
     * The transition sample passes a null logo URL, so ShopAvatarOrLogo shows the bundled vector
     * logo rather than ShopAvatar.
     */
    override val values: Sequence<SplashScreenUiState> =
        sequenceOf(
            SplashScreenUiState.Initial,
            SplashScreenUiState.Loading,
            SplashScreenUiState.WebToAppTransition(
                backgroundResId = R.drawable.landing_screen_bg,
                loaderText = "Loader text",
                shopLogoUrl = null
            ),
            SplashScreenUiState.ForceUpdate(ForceUpdate()),
        )
}
