/*
 * Holds the tipsWithAmount corner radius of 12 dp and a 3 dp checked toggle padding.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SegmentedInput(
    val tipsWithAmountBorderRadius: Dp = 12.dp,
    val toggleCheckedPadding: Dp = 3.dp
)
