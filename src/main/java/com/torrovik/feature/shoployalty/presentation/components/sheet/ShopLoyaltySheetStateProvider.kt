/*
 * Supplies preview parameters for the how-rewards-work sheet state. Compose tooling renders one
 * preview for each value in the sequence, in order.
 */
package com.torrovik.feature.shoployalty.presentation.components.sheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltySheetState

/**
 * Preview values for HowRewardsWorkSheet: a shop with a name and one without.
 */
internal class ShopLoyaltySheetStateProvider : PreviewParameterProvider<ShopLoyaltySheetState.HowRewardsWork> {
    /**
     * The two entries build Color in two forms: from three Int channels, and from one packed ARGB
     * Long with full alpha.
     */
    override val values: Sequence<ShopLoyaltySheetState.HowRewardsWork> = sequenceOf(
        ShopLoyaltySheetState.HowRewardsWork(shopName = "Pizza Place", color = Color(218, 51, 39)),
        ShopLoyaltySheetState.HowRewardsWork(shopName = null, color = Color(0xFF1F5C3A)),
    )
}
