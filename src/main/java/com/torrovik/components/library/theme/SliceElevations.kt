/*
 * Gives shadow elevations for levels 0, 3, 4 and 5, rising from 0 to 12 dp.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SliceElevations(
    val shadowLevel0: Dp = 0.dp,
    val shadowLevel3: Dp = 1.dp,
    val shadowLevel4: Dp = 4.dp,
    val shadowLevel5: Dp = 12.dp,
)
