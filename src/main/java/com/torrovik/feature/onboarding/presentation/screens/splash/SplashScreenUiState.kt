/*
 * Models the splash screen states as a closed set, so a when over them is exhaustive; only the
 * transition and force-update states carry data.
 */
package com.torrovik.feature.onboarding.presentation.screens.splash

sealed interface SplashScreenUiState {
    data object Initial : SplashScreenUiState
    data object Loading : SplashScreenUiState
    data class WebToAppTransition(
        val backgroundResId: Int,
        val loaderText: String,
        val shopLogoUrl: String?,
    ) : SplashScreenUiState
    data class ForceUpdate(val forceUpdate: com.torrovik.remote.models.config.ForceUpdate) :
        SplashScreenUiState
}
