/*
 * Holds radio button colour defaults as ARGB literals, each with full alpha (0xFF).
 */
package com.torrovik.addressmanagement.theme

import androidx.compose.ui.graphics.Color

data class RadioButtonColors(
    val outerCircleColor: Color = Color(0xFFFDC831),
    val innerCircleColor: Color = Color(0xFF201E1E),
    val unselectedRadioButtonBorderColor: Color = Color(0xFF525150)
)
