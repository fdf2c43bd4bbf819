/*
 * Holds this feature's default sizes, nesting radio button and address item sizes.
 */
package com.torrovik.addressmanagement.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class AddressAndOrderFeatureDimens(
    val radioButton: RadioButton = RadioButton(),
    val addressItem: AddressItemSize = AddressItemSize(),
    val minTimeSelectorHeight: Dp = 64.dp
)
