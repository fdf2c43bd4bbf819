/*
 * Shows a "skip" label inside a fixed-size box that runs the caller's onClick when tapped, with no
 * ripple or other press feedback. The whole box is the touch target, not just the text, and it
 * carries a test tag for UI automation.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme

@Composable
internal fun SkipButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Remembered so the same interaction source survives recomposition; the clickable overload
    // that sets indication takes it explicitly.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .testTag("skip".asTestTag())
            .size(OnboardingTheme.dimens.landingScreen.skipButtonSize)
            .clickable(interactionSource, indication = null, onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.skip),
            style = SliceTheme.typography.textButton17,
            color = SliceTheme.colors.contentInverse,
            modifier = Modifier.align(Alignment.CenterEnd)
        )
    }
}
