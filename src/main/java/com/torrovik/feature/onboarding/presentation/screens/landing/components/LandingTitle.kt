/*
 * Draws the landing screen's fixed title, read from string resources and uppercased, as centred
 * headline26 text in the theme's surfaceWhite colour.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R

@Composable
internal fun LandingTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.landing_title).uppercase(),
        modifier = modifier,
        style = SliceTheme.typography.headline26,
        color = SliceTheme.colors.surfaceWhite,
        textAlign = TextAlign.Center,
    )
}
