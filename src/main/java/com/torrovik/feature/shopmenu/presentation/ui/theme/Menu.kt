/*
 * Default menu spacing, with a 72dp offset for the first visible item.
 */
package com.torrovik.feature.shopmenu.presentation.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Menu(
    val firstVisibleItemOffset: Dp = 72.dp
)
