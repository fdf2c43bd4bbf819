/*
 * Shows the rebranded landing title as centred, upper-cased white headline text, and callers pass
 * a modifier to place it.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.rebranded

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R

@Composable
fun LandingTitleRebrand(modifier: Modifier = Modifier) {
    // The string is upper-cased after lookup with Kotlin's locale-invariant uppercase(), so the
    // resource keeps its own casing while the screen shows capitals.
    Text(
        text = stringResource(R.string.landing_title_rebrand).uppercase(),
        modifier = modifier,
        color = SliceTheme.colors.surfaceWhite,
        textAlign = TextAlign.Center,
        style = SliceTheme.typography.headline26
    )
}
