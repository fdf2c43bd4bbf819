/*
 * Gives date picker sizes. Its 168dp height is 3.5 rows of the 48dp itemHeight.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class DatePicker(
    val height: Dp = 168.dp,
    val spacingTop: Dp = 36.dp,
    val spacingBottom: Dp = 96.dp,
    val itemHeight: Dp = 48.dp,
)
