/*
 * Exposes the current onboarding dimensions to composables placed inside the OnboardingTheme
 * wrapper.
 */
package com.torrovik.feature.onboarding.presentation.theme

import androidx.compose.runtime.Composable

internal object OnboardingTheme {

    val dimens: OnboardingDimens
        @Composable
        get() = LocalOnboardingDimens.current
}
