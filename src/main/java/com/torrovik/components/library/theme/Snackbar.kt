/*
 * Sets snackbar measures: 72 dp height, 8 dp corners and a 40 dp icon.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Snackbar(
    val height: Dp = 72.dp,
    val cornerRadius: Dp = 8.dp,
    val iconSize: Dp = 40.dp
)
