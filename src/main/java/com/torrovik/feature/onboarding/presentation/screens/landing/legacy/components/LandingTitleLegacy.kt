/*
 * Renders the legacy landing title as centered, full-width, upper-cased text in the inverse
 * content color and headline style.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R

@Composable
fun LandingTitleLegacy(
    modifier: Modifier = Modifier
) {
    var title = stringResource(id = R.string.landing_title_legacy)
    // uppercase() uses the invariant locale rather than the device locale, so locale-specific
    // casing rules are not applied.
    title = title.uppercase()
    Text(
        text = title,
        modifier = modifier.fillMaxWidth(),
        color = SliceTheme.colors.contentInverse,
        textAlign = TextAlign.Center,
        style = SliceTheme.typography.headline18
    )
}
