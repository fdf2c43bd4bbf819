/*
 * Holds the map feature's sizes in density-independent pixels, each with a default value.
 */
package com.torrovik.feature.map.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class MapDimens(
    val shopCardWidth: Dp = 120.dp,
    val closeIconSize: Dp = 32.dp,
    val starIconSize: Dp = 16.dp,
    val clusterItemSize: Dp = 40.dp
)
