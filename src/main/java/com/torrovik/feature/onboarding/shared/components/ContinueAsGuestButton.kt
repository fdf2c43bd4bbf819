/*
 * Draws a full-width, tappable "continue as guest" text label for onboarding, with a minimum
 * height and no ripple on press.
 */
package com.torrovik.feature.onboarding.shared.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.onboarding.shared.R
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme

@SuppressLint("ModifierParameter")
@Composable
fun ContinueAsGuestButton(
    modifier: Modifier = Modifier,
    textStyle: TextStyle = SliceTheme.typography.textButton17,
    textColor: Color = SliceTheme.colors.contentInverse,
    onClick: () -> Unit
) {
    // The content sits inside OnboardingTheme, so the OnboardingTheme.dimens button height below
    // is read within that theme.
    OnboardingTheme {
        // The caller's modifier comes first, then the test tag, width, minimum height and click
        // handler, so the whole box area reacts to taps.
        Box(
            modifier = modifier
                .testTag("continue_as_guest".asTestTag())
                .fillMaxWidth()
                .heightIn(min = OnboardingTheme.dimens.landingScreen.buttonHeight)
                .noRippleClickable(onClick),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Center) overrides the Box's TopStart alignment for this child, and
            // TextAlign.Center centres wrapped lines, so the label stays centred at any height.
            Text(
                text = stringResource(R.string.continue_as_guest),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = SliceTheme.dimens.spacing16),
                color = textColor,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }
}

@Preview
@Composable
private fun ContinueAsGuestButtonPreview() {
    OnboardingTheme {
        // The trailing lambda is the no-op onClick, and all other parameters keep their defaults.
        ContinueAsGuestButton {}
    }
}
