/*
 * Wraps content in SliceAppTheme and provides a default OnboardingDimens to it, so
 * OnboardingTheme.dimens can be read inside.
 */
@file:JvmName("OnboardingThemeKt")

package com.torrovik.feature.onboarding.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.torrovik.components.library.theme.SliceAppTheme

/**
 * With no provider above, reading this fails with an error rather than falling back to default
 * dimens.
 */
internal val LocalOnboardingDimens = staticCompositionLocalOf<OnboardingDimens> {
    error("No onboarding dimens provided")
}

@Composable
fun OnboardingTheme(
    content: @Composable () -> Unit
) {
    SliceAppTheme {
        val dimens = OnboardingDimens()
        CompositionLocalProvider(
            LocalOnboardingDimens provides dimens,
            content = content,
        )
    }
}
