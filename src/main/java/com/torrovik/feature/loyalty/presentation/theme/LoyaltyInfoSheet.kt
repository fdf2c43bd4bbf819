/*
 * Holds default Dp sizes for the loyalty info sheet's icons, item borders, images, loading
 * container and header spacing; each can be overridden per instance.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class LoyaltyInfoSheet(
    val sliceIconSize: Dp = 48.dp,
    val itemBorderWidth: Dp = 1.dp,
    val itemImageSize: Dp = 40.dp,
    val loadingContainerSize: Dp = 400.dp,
    val headerSectionSpacerHeight: Dp = 20.dp,
    val notScrollableZone: Dp = 188.dp,
)
