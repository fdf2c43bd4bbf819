/*
 * Holds default spacing sizes for the address item layout.
 */
package com.torrovik.addressmanagement.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class AddressItemSize(
    val marginStartForEachElement: Dp = 16.dp,
    val defaultPadding: Dp = 24.dp
)
