/*
 * Draws a full-width, fixed-height text button for continuing with email, and its click gives no
 * ripple. The box sets no background itself, and the label uses the inverse content color, so
 * readability depends on the surface behind it.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.theme.OnboardingTheme
import com.torrovik.feature.onboarding.presentation.utils.noRippleClickable

@Composable
fun ContinueWithEmailButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, so its settings apply before the full width, theme height
    // and click handling added here.
    Box(
        modifier.fillMaxWidth().height(OnboardingTheme.dimens.landingLegacy.buttonHeight)
            .noRippleClickable(onClick)
    ) {
        // The label fills the width and centers its text. Its spacing16 horizontal padding keeps
        // long translations wrapping inside the box edges.
        Text(
            text = stringResource(R.string.continue_with_email),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = SliceTheme.dimens.spacing16),
            color = SliceTheme.colors.contentInverse,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.textButton17,
        )
    }
}
