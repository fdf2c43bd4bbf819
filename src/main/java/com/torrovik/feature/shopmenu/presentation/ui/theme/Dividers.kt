/*
 * Default divider thicknesses: small is 1dp and medium is 2dp.
 */
package com.torrovik.feature.shopmenu.presentation.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Dividers(
    val small: Dp = 1.dp,
    val medium: Dp = 2.dp
)
