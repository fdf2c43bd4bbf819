/*
 * Draws the landing-screen logo as a single image, with a localized content description for
 * accessibility services and a fixed size taken from the onboarding theme's landing-screen
 * dimensions.
 */
package com.torrovik.feature.onboarding.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme

@Composable
public fun LandingLogo(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the theme size is appended, so a size the caller sets
    // earlier in the chain takes precedence.
    Image(
        painter = painterResource(id = R.drawable.acl_logo_primary),
        contentDescription = stringResource(id = R.string.description_slice_logo),
        modifier = modifier.size(OnboardingTheme.dimens.landingScreen.logoSize)
    )
}
