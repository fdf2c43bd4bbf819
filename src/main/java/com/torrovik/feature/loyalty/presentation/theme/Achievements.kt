/*
 * Pairs the filled and empty progress-indicator colors, which default to values from
 * LoyaltyFeatureColors.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.graphics.Color

data class Achievements(
    val progressIndicatorFilled: Color = LoyaltyFeatureColors.progressIndicatorFilled,
    val progressIndicatorEmpty: Color = LoyaltyFeatureColors.progressIndicatorEmpty
)
