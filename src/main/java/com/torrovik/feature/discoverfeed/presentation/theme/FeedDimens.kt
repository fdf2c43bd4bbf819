/*
 * Holds the sizes of feed loading placeholders; the theme provides an instance with these
 * defaults.
 */
package com.torrovik.feature.discoverfeed.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class FeedDimens constructor(
    val loadingFilterChipWidth: Dp = 110.dp,
    val loadingFilterChipHeight: Dp = 32.dp
)
