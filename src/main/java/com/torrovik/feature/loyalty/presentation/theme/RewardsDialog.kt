/*
 * Holds default rewards dialog dimensions: a 1 dp border, square 56 dp logo and 24 dp alert icon
 * sizes.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Each loadingMin value is one Dp length for the loading state's title, subtitle, description and
 * shop texts.
 */
data class RewardsDialog(
    val borderSize: Dp = 1.dp,
    val shopLogoSize: DpSize = DpSize(56.dp, 56.dp),
    val alertIconSize: DpSize = DpSize(24.dp, 24.dp),
    val loadingMinTitleSize: Dp = 120.dp,
    val loadingMinSubtitleSize: Dp = 300.dp,
    val loadingMinDescriptionSize: Dp = 220.dp,
    val loadingMinShopTitleSize: Dp = 200.dp,
    val loadingMinShopDescSize: Dp = 100.dp,
)
