/*
 * Default small-card dimensions: a negative progress icon offset of -12 dp and a 1 dp divider.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class LoyaltySmallCard(
    val progressIconOffset: Dp = -12.dp,
    val dividerWidth: Dp = 1.dp,
)
