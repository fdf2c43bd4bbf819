/*
 * Holds one default size, a 56 dp height, adjustable per instance.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TabBar(
    val height: Dp = 56.dp,
)
