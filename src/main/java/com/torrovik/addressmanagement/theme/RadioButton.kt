/*
 * Holds radio button size defaults: overall size, selected inner circle and unselected border
 * width.
 */
package com.torrovik.addressmanagement.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class RadioButton(
    val radioButtonSize: Dp = 24.dp,
    val selectedRadioButtonInnerCircleSize: Dp = 8.dp,
    val unselectedRadioButtonBorderSize: Dp = 2.dp
)
