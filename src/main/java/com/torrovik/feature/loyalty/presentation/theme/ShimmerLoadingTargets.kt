package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Target sizes for shimmer skeletons in the loyalty feature.
 */
data class ShimmerLoadingTargets(
    val t40: Dp = 40.dp,
    val t100: Dp = 100.dp,
    val t150: Dp = 150.dp,
    val t200: Dp = 200.dp,
    val t250: Dp = 250.dp
)
