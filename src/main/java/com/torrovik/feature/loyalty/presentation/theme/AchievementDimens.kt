/*
 * Fixed dp sizes for achievement filter options, small and large progress indicators, and badge
 * details.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.ui.unit.dp

object AchievementDimens {
    val filterOptionMinWidth = 70.dp
    val filterOptionMinHeight = 28.dp
    val progressIndicatorSizeSmall = 6.dp
    val progressIndicatorSizeLarge = 10.dp
    val badgeDetailsSize = 240.dp
}
