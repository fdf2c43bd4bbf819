/*
 * Shows the legacy logo image at a fixed size from the onboarding theme dimensions, with a
 * localized content description.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.theme.OnboardingTheme

@Composable
fun LandingLogoLegacy(
    modifier: Modifier = Modifier
) {
    // Size is appended after the caller's modifier, so a size the caller set earlier constrains
    // this one.
    Image(
        painter = painterResource(id = R.drawable.ic_logo_legacy),
        contentDescription = stringResource(R.string.description_slice_logo_legacy),
        modifier = modifier.size(OnboardingTheme.dimens.landingLegacy.logoSize)
    )
}
