/*
 * Names the sheet to show; its only case holds a nullable shop name and a colour.
 */
package com.torrovik.feature.shoployalty.presentation

import androidx.compose.ui.graphics.Color

sealed class ShopLoyaltySheetState {
    data class HowRewardsWork(
        val shopName: String?,
        val color: Color,
    ) : ShopLoyaltySheetState()
}
