/*
 * Draws a caller-supplied string as centred body17 text in the theme's inverse content colour,
 * passing the caller's modifier straight through.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.torrovik.components.library.theme.SliceTheme

@Composable
internal fun LandingSubHeader(text: String, modifier: Modifier = Modifier) {
    // Style and colour come from SliceTheme, so they follow the active theme.
    Text(
        text = text,
        modifier = modifier,
        style = SliceTheme.typography.body17,
        color = SliceTheme.colors.contentInverse,
        textAlign = TextAlign.Center,
    )
}
