/*
 * Groups fixed Dp sizes into one immutable value, and every field has a default.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Any size can be overridden by name, or changed through copy() while the rest keep their
 * defaults.
 */
data class Achievement(
    val collectionIconSize: Dp = 80.dp,
    val dividerWidth: Dp = 1.dp,
    val filterOptionMinWidth: Dp = 70.dp,
    val filterOptionMinHeight: Dp = 28.dp,
    val progressIndicatorSizeSmall: Dp = 6.dp,
    val progressIndicatorSizeLarge: Dp = 10.dp,
    val badgeDetailsSize: Dp = 240.dp
)
