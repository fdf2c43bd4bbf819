/*
 * Holds one stored composable lambda that stacks three OrderDetailsInfoComponent samples in a
 * Column, all using the orders_ic_shop drawable. The first passes only a header. The second adds a
 * second address line and a View Map label.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.torrovik.feature.orders.presentation.R

object `ComposableSingletons$OrderDetailsInfoComponentKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        Column {
            OrderDetailsInfoComponent(iconRes = R.drawable.orders_ic_shop, addressHeader = "100 Sample St")
            OrderDetailsInfoComponent(
                iconRes = R.drawable.orders_ic_shop,
                addressHeader = "100 Sample St",
                addressLine2 = "Sample City, NY 00000",
                primaryCtaLabel = "View Map",
            )
            // Takes the same arguments as the call above, but with much longer header and
            // second-line strings.
            OrderDetailsInfoComponent(
                iconRes = R.drawable.orders_ic_shop,
                addressHeader = "100 Sample St long long long long long",
                addressLine2 = "Sample City, NY 00000 long long long long long",
                primaryCtaLabel = "View Map",
            )
        }
    }
}
