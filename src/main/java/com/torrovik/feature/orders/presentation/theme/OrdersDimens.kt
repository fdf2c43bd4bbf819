/*
 * Fixed Compose sizes for the orders screens. Every field has a default, so OrdersTheme builds
 * this with no arguments.
 */
package com.torrovik.feature.orders.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

data class OrdersDimens(
    val bottomSheetDraggingBar: DpSize = DpSize(
        width = 40.dp,
        height = 4.dp
    ),
    val notificationsImageHeight: Dp = 228.dp,
    val contactDriverIconSize: Dp = 40.dp,
    val confirmOrderReceivedIconSize: Dp = 64.dp,
    val sliceIconSize: Dp = 48.dp,
)
