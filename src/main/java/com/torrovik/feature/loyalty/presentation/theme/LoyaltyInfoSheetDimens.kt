/*
 * Fixed dp sizes for the info sheet's loading container and its non-scrollable zone.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.unit.dp

object LoyaltyInfoSheetDimens {
    val loadingContainerSize = 400.dp
    val notScrollableZone = 188.dp
}
