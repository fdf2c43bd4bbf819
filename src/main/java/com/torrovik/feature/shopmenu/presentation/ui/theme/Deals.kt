/*
 * Default dp sizes for a deal border's width, corner radius, dots and dashes.
 */
package com.torrovik.feature.shopmenu.presentation.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Deals(
    val borderWidth: Dp = 2.dp,
    val borderCornerRadius: Dp = 4.dp,
    val borderDotSize: Dp = 8.dp,
    val borderDashSize: Dp = 4.dp,
)
