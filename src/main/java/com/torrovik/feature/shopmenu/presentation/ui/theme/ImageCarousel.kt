/*
 * Default image carousel sizes: 220.dp height and an 8.dp indicatorDotWidth.
 */
package com.torrovik.feature.shopmenu.presentation.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ImageCarousel(
    val height: Dp = 220.dp,
    val indicatorDotWidth: Dp = 8.dp,
)
