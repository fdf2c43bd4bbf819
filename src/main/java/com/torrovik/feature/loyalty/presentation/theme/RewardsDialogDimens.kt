/*
 * Minimum dp sizes for each loading placeholder in the rewards dialog, from the title to the shop
 * description.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.unit.dp

object RewardsDialogDimens {
    val loadingMinTitleSize = 120.dp
    val loadingMinSubtitleSize = 300.dp
    val loadingMinDescriptionSize = 220.dp
    val loadingMinShopTitleSize = 200.dp
    val loadingMinShopDescSize = 100.dp
}
