/*
 * Draws a full-width onboarding button with a Google logo and an uppercase "continue with Google"
 * label, coloured light or dark by one flag. The public composable wraps a Material Button in
 * OnboardingTheme so that onboarding dimensions resolve, and a Row centres the logo and label
 * inside it. A private preview takes each state from the preview provider and renders it under
 * both system light and dark modes.
 */
package com.torrovik.feature.onboarding.shared.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.Dp
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.onboarding.shared.R
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme
import java.util.Locale

/**
 * isLight picks the colours: true gives a white surface with the standard content colour, false
 * gives a black surface with white content; onClick is passed to the Button unchanged.
 */
@Composable
fun ContinueWithGoogleButton(
    modifier: Modifier = Modifier,
    isLight: Boolean = true,
    style: TextStyle = SliceTheme.typography.buttonLabel14,
    onClick: () -> Unit,
) {
    // OnboardingTheme must enclose the button because its dimens supply the minimum button height
    // and the logo size used below.
    OnboardingTheme {
        // The caller's modifier comes first, so the test tag, full width and minimum height are
        // always added after it; heightIn only sets a floor, so larger text can make the button
        // taller.
        Button(
            onClick = onClick,
            modifier = modifier
                .testTag("continue_with_google".asTestTag())
                .fillMaxWidth()
                .heightIn(min = OnboardingTheme.dimens.landingScreen.buttonHeight),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (isLight) SliceTheme.colors.surfaceWhite else SliceTheme.colors.surfaceBlack,
                contentColor = if (isLight) SliceTheme.colors.content else SliceTheme.colors.contentWhite,
            ),
            shape = RoundedCornerShape(Dp(SliceBorders.BorderRadius.STANDARD.value.toFloat())),
        ) {
            // The horizontal padding of spacing24 keeps the centred logo and label away from the
            // rounded edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SliceTheme.dimens.spacing24),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_google),
                    contentDescription = stringResource(R.string.google_logo),
                    modifier = Modifier.size(OnboardingTheme.dimens.landingScreen.googleLogoSize),
                )
                // Locale.ROOT keeps the uppercasing independent of the device locale, so a Turkish
                // locale, for example, does not change how the letter i is cased; the colour
                // repeats the isLight choice made for contentColor.
                Text(
                    text = stringResource(R.string.continue_with_google).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(start = SliceTheme.dimens.spacing8),
                    color = if (isLight) SliceTheme.colors.content else SliceTheme.colors.contentWhite,
                    textAlign = TextAlign.Center,
                    style = style,
                )
            }
        }
    }
}

/**
 * PreviewLightDark combined with the two provider states gives four previews, one for each isLight
 * value under each system mode.
 */
@PreviewLightDark
@Composable
private fun ContinueWithGoogleButtonPreview(
    @PreviewParameter(ContinueWithGooglePreviewProvider::class) state: ContinueWithGoogleButtonState,
) = OnboardingTheme {
    ContinueWithGoogleButton(
        isLight = state.isLight,
        onClick = {},
    )
}

private data class ContinueWithGoogleButtonState(
    val isLight: Boolean = true,
)

/**
 * Yields the default light state first, then the dark state.
 */
private class ContinueWithGooglePreviewProvider : PreviewParameterProvider<ContinueWithGoogleButtonState> {
    override val values: Sequence<ContinueWithGoogleButtonState>
        get() = sequenceOf(
            ContinueWithGoogleButtonState(),
            ContinueWithGoogleButtonState(isLight = false),
        )
}
