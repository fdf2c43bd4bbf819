/*
 * Draws the landing screen's full-size background image, cropped to fill its bounds. A vertical
 * gradient is laid over it, running from transparent at the top to translucent black at the
 * bottom.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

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
fun LandingScreenBackground() {
    GradientBackground(
        R.drawable.landing_screen_bg,
        R.string.description_landing_screen_bg
    )
}

@Composable
private fun GradientBackground(
    @DrawableRes drawable: Int,
    @StringRes contentDescription: Int,
) {
    val colorStops = listOf(Color(START_GRADIENT_COLOR), Color(END_GRADIENT_COLOR))
    Image(
        painter = painterResource(id = drawable),
        contentDescription = stringResource(contentDescription),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    // This box is emitted after the image with no wrapper of its own. It covers the image only
    // when the caller's layout stacks its children, as a Box does.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = colorStops
                )
            )
    )
}

private const val START_GRADIENT_COLOR = 0x00000000
/**
 * ARGB black with alpha 0x99, about 60% opacity. The start color is fully transparent black, so
 * only the darkness changes down the gradient.
 */
private const val END_GRADIENT_COLOR = 0x99000000
