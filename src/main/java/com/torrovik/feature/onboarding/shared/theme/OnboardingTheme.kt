/*
 * Supplies onboarding dimensions to composables. The OnboardingTheme function wraps content in the
 * shared app theme and provides a default OnboardingDimens, which OnboardingTheme.dimens then
 * reads.
 */
package com.torrovik.feature.onboarding.shared.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.torrovik.components.library.theme.SliceAppTheme

object OnboardingTheme {
    val dimens: OnboardingDimens
        @Composable get() = LocalOnboardingDimens.current
}

/**
 * This local has no default, so reading it outside an OnboardingTheme call throws.
 */
val LocalOnboardingDimens = staticCompositionLocalOf<OnboardingDimens> { error("No onboarding dimens provided") }

@Composable
fun OnboardingTheme(
    content: @Composable () -> Unit,
) {
    SliceAppTheme {
        CompositionLocalProvider(
            LocalOnboardingDimens provides OnboardingDimens(),
            content = content
        )
    }
}
