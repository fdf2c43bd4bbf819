/*
 * Holds the top and bottom shadow background colors, which default to LoyaltyFeatureColors' shadow
 * colors.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.graphics.Color

data class Loyalty(
    val shadowBackgroundTop: Color = LoyaltyFeatureColors.shadowColorTop,
    val shadowBackgroundBottom: Color = LoyaltyFeatureColors.shadowColorBottom
)
