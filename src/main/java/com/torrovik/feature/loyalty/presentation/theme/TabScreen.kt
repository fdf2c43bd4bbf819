package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.graphics.Brush

/**
 * Loyalty tab screen tokens.
 *
 * The background is a vertical gradient from [LoyaltyFeatureColors.sunsetColor1]
 * to [LoyaltyFeatureColors.sunsetColor2].
 */
data class TabScreen(
    val sunsetBackground: Brush = Brush.verticalGradient(
        listOf(LoyaltyFeatureColors.sunsetColor1, LoyaltyFeatureColors.sunsetColor2)
    )
)
