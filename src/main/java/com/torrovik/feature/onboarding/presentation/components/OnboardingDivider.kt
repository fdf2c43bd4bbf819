/*
 * Draws a thin divider for onboarding screens, taking its colour from the Slice theme and its
 * outer spacing from the caller.
 */
package com.torrovik.feature.onboarding.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

@Composable
public fun OnboardingDivider(values: PaddingValues = PaddingValues()) {
    // Padding comes before background, so the supplied insets stay unpainted and the theme divider
    // colour fills only the inner area; the empty default adds no spacing.
    TabRowDefaults.Divider(
        modifier = Modifier
            .padding(values)
            .background(color = SliceTheme.colors.divider)
    )
}
