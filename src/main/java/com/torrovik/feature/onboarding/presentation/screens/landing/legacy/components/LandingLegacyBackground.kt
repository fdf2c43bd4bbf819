/*
 * Draws a full-screen landing background: a cropped image with a translucent black vertical
 * gradient over it. The two public composables differ only in the drawable and content description
 * they pass to the shared private helper.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torrovik.feature.onboarding.presentation.R

@Composable
fun LegacyBackground() {
    GradientBackground(
        backgroundImageRes = R.drawable.landing_screen_bg_legacy,
        contentDescriptionRes = R.string.description_landing_screen_legacy_bg
    )
}

@Composable
fun RebrandBackground() {
    GradientBackground(
        backgroundImageRes = R.drawable.landing_screen_bg_rebrand,
        contentDescriptionRes = R.string.description_landing_screen_rebrand_bg
    )
}

@Composable
private fun GradientBackground(
    @DrawableRes backgroundImageRes: Int,
    @StringRes contentDescriptionRes: Int
) {
    // The image is emitted first so that the gradient box emitted after it is drawn on top.
    Image(
        painter = painterResource(backgroundImageRes),
        contentDescription = stringResource(contentDescriptionRes),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    // Neither child is wrapped in a container, so the caller must place this in a stacking layout
    // such as a Box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(landingLegacyGradient())
    )
}

private fun landingLegacyGradient(): Brush {
    // Alpha runs from 0 at the top to 0.6 at the bottom, darkening the image only toward its lower
    // edge.
    val gradientColors = listOf(
        Color.Black.copy(alpha = 0f),
        Color.Black.copy(alpha = 0.6f)
    )
    return Brush.verticalGradient(
        colors = gradientColors
    )
}
