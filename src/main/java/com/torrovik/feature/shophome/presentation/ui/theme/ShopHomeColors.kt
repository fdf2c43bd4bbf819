/*
 * Holds shared colors for the shop home screen: two translucent whites and the color stops for a
 * black scrim over the hero image. Each color is a copy of white or black with an alpha taken from
 * the private fractions below.
 */
package com.torrovik.feature.shophome.presentation.ui.theme

import androidx.compose.ui.graphics.Color

private const val PERCENT_25 = 0.25f
private const val PERCENT_09 = 0.09f
private const val ZERO_PERCENT = 0.0f
private const val PERCENT_30 = 0.30f
private const val PERCENT_55 = 0.55f
private const val PERCENT_75 = 0.75f
private const val PERCENT_100 = 1.0f

object ShopHomeColors {
    val quarterOfWhiteTransparent = Color.White.copy(alpha = PERCENT_25)
    val tenthOfWhiteTransparent = Color.White.copy(alpha = PERCENT_09)

    /**
     * The scrim is 55% black at both ends and clear from 0.30 to 0.75, so only the top and bottom
     * edges darken. For example, at 0.15 it sits about halfway, near 27% alpha.
     */
    val heroImageGradientOverlayStops = listOf(
        ZERO_PERCENT to Color.Black.copy(alpha = PERCENT_55),
        PERCENT_30 to Color.Black.copy(alpha = ZERO_PERCENT),
        PERCENT_75 to Color.Black.copy(alpha = ZERO_PERCENT),
        PERCENT_100 to Color.Black.copy(alpha = PERCENT_55),
    )
}
