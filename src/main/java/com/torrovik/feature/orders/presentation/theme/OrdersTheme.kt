/*
 * Reads the orders dimens from composition, so it only works inside OrdersTheme.
 */
package com.torrovik.feature.orders.presentation.theme

import androidx.compose.runtime.Composable

object OrdersTheme {

    val dimens: OrdersDimens
        @Composable
        get() = LocalOrdersDimens.current
}
