/*
 * Renders the Google sign-in button as a Material Button with the legacy landing height, rounded
 * corners and a white background. Its content is the shared logo-and-label row, and clicks go
 * straight to the caller's onClick.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.theme.OnboardingTheme

@Composable
fun ContinueWithGoogleButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // contentColor sets the default for the content, but the label also sets the same color
    // explicitly.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(OnboardingTheme.dimens.landingLegacy.buttonHeight),
        shape = RoundedCornerShape(Dp(SliceBorders.BorderRadius.STANDARD.value.toFloat())),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SliceTheme.colors.surfaceWhite,
            contentColor = SliceTheme.colors.content,
        ),
        content = ComposableSingletonsContinueWithGoogleButtonKt.lambda1,
    )
}
