/*
 * Shows the onboarding landing logo drawable at OnboardingTheme's landingRebrand logo size, with a
 * string-resource content description.
 */
package com.torrovik.feature.onboarding.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.theme.OnboardingTheme

@Composable
fun LandingLogoRebrand(
    modifier: Modifier = Modifier,
) {
    Image(
        modifier = modifier.size(OnboardingTheme.dimens.landingRebrand.logoSize),
        painter = painterResource(R.drawable.acl_logo_primary),
        contentDescription = stringResource(R.string.description_slice_logo_rebrand),
    )
}
