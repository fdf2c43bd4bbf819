/*
 * Holds image size presets; only a large size of 64 dp exists.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Image(val large: Dp = 64.dp)
