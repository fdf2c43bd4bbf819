/*
 * Provides the content shown inside the Google sign-in button: a centered row with the Google logo
 * and its label. All sizes, spacing, colors and text styles come from SliceTheme and
 * OnboardingTheme, so the layout follows those theme values. ContinueWithGoogleButton passes this
 * content to its Button.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.theme.OnboardingTheme

import java.util.Locale

/**
 * The lambda is stored once in an object, so every composition of the button gets the same content
 * instance instead of a new one.
 */
internal object ComposableSingletonsContinueWithGoogleButtonKt {
    // Content of the Google button: logo followed by the upper-cased label.
    val lambda1: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing24),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The logo has a content description from resources, so screen readers announce it.
            // Its size comes from the legacy landing theme.
            Image(
                painter = painterResource(R.drawable.ic_google),
                contentDescription = stringResource(R.string.google_logo),
                modifier = Modifier.size(OnboardingTheme.dimens.landingLegacy.googleLogoSize),
            )

            // Locale.ROOT keeps the upper-casing the same on every device locale; for example, a
            // lowercase i does not become a dotted capital under a Turkish locale.
            val text = stringResource(R.string.continue_with_google).uppercase(Locale.ROOT)

            // The start padding separates the label from the logo, and the row's centered
            // arrangement keeps the two together in the middle.
            Text(
                text = text,
                modifier = Modifier.padding(start = SliceTheme.dimens.spacing8),
                color = SliceTheme.colors.content,
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.buttonLabel14,
            )
        }
    }
}
