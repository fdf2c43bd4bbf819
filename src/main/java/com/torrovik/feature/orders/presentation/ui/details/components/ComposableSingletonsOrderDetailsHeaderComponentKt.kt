/*
 * Holds one stored composable lambda that stacks two OrderDetailsHeaderComponent samples in a
 * Column. The first passes only header text, and the second adds a subtitle line.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

object `ComposableSingletons$OrderDetailsHeaderComponentKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        Column {
            OrderDetailsHeaderComponent(headerText = "Pickup Details")
            OrderDetailsHeaderComponent(
                headerText = "Order Details",
                headerSubTitle = "#12367328, Fri Jul 22 at 6:00 PM",
            )
        }
    }
}
