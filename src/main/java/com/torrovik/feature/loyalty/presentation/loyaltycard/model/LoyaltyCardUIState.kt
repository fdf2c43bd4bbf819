/*
 * Models the loyalty card as loading, failed with a throwable, or loaded with points, texts and
 * optional shop branding.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.model

import androidx.compose.ui.graphics.Color

sealed class LoyaltyCardUIState() {

    data object Loading : LoyaltyCardUIState()

    data class Error(val throwable: Throwable) : LoyaltyCardUIState()

    data class Success(
        val loyaltyState: LoyaltyState,
        val requiredPoints: Int,
        val earnedPoints: Int,
        val title: String,
        val subtitle: String,
        val description: String? = null,
        val shopLogoUrl: String?,
        val shopHeaderColor: Color? = null
    ) : LoyaltyCardUIState()

    /**
     * Set on the base class, so Loading and Error expose the same fixed palette too.
     */
    val colorPalette: ColorPalette.NewExperience = ColorPalette.NewExperience
}
