/*
 * Holds the feature's solid colors and builds one brush from two of them. The brush is created
 * once, when the object is first used.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object LoyaltyFeatureColors {
    val sunsetColor1 = Color(0xFFFEC932)
    val sunsetColor2 = Color(0xFFFD9532)
    val shadowColorTop = Color(0x70000000)
    val shadowColorBottom = Color(0x0A211E1E)
    val shopClosedColor = Color(0xFFD12F23)

    /**
     * The gradient runs top to bottom, from sunsetColor1 to sunsetColor2.
     */
    val sunsetBackground = Brush.verticalGradient(
        listOf(sunsetColor1, sunsetColor2)
    )
}
