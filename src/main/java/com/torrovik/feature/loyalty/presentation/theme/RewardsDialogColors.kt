/*
 * Defaults the closed-shop colour to the shared LoyaltyFeatureColors value.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.graphics.Color

data class RewardsDialogColors(
    val shopClosedColor: Color = LoyaltyFeatureColors.shopClosedColor,
)
