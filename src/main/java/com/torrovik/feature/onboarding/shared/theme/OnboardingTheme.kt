package com.torrovik.feature.onboarding.shared.theme

import androidx.compose.runtime.Composable

object OnboardingTheme {
    /**
     * This resolves to the nearest provided LocalOnboardingDimens, so it is readable only during
     * composition.
     */
    val dimens: OnboardingDimens
        @Composable get() = LocalOnboardingDimens.current
}
