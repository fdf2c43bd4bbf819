/*
 * Holds fixed sizes for the loyalty card layout: minimum heights and widths, icon sizes and shadow
 * size in dp, and the subtitle line height in sp.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

data class LoyaltyCard(
    val minHeight: Dp = 174.dp,
    val subtitleMinHeight: Dp = 42.dp,
    val descriptionMinHeight: Dp = 20.dp,
    val descriptionMinWidth: Dp = 80.dp,
    val sliceIconSize: Dp = 42.dp,
    val progressIconSize: Dp = 32.dp,
    val shadowSize: Dp = 1.dp,
    val subtitleLineHeight: TextUnit = 21.sp,
)
