/*
 * Renders the composable that matches the current sheet state and passes onIntent through for its
 * actions.
 */
package com.torrovik.feature.shoployalty.presentation

import androidx.compose.runtime.Composable
import com.torrovik.feature.shoployalty.presentation.components.sheet.HowRewardsWorkSheet

@Composable
internal fun ShopLoyaltySheets(
    sheetState: ShopLoyaltySheetState,
    onIntent: (ShopLoyaltyIntent) -> Unit,
) = when (sheetState) {
    is ShopLoyaltySheetState.HowRewardsWork -> HowRewardsWorkSheet(sheetState, onIntent)
}
