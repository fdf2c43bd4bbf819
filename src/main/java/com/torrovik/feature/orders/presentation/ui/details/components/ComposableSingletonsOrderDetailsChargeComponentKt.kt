package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsAction

internal object `ComposableSingletons$OrderDetailsChargeComponentKt` {
    internal val lambda_1 = composableLambdaInstance(
        -974466451, false, @Composable {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Amounts are preformatted strings, and \$ escapes the dollar sign so Kotlin does
                // not read it as a string template. Nothing here sums the rows; each value is
                // typed in.
                OrderDetailsChargeComponent(
                    charge = Charge(
                        label = "Subtotal",
                        value = "\$24.00",
                        status = ChargeStatus.NORMAL,
                        action = null
                    ),
                    onActionClick = null,
                    labelColor = SliceTheme.colors.content
                )
                OrderDetailsChargeComponent(
                    charge = Charge(
                        label = "Taxes",
                        value = "\$4.30",
                        status = ChargeStatus.NORMAL,
                        action = null
                    ),
                    onActionClick = null
                )
                // Only row with an action, and the only one with a non-null onActionClick.
                OrderDetailsChargeComponent(
                    charge = Charge(
                        label = "Support Local Contribution",
                        value = "\$4.30",
                        status = ChargeStatus.NORMAL,
                        action = OrderDetailsAction.CloseSupportLocal
                    ),
                    onActionClick = {
                        // no-op
                    }
                )
                // DISCOUNT status covers both a negative amount and the non-numeric "Free".
                OrderDetailsChargeComponent(
                    charge = Charge(
                        label = "Exclusive Slice Discount",
                        value = "-\$4.30",
                        status = ChargeStatus.DISCOUNT,
                        action = null
                    ),
                    onActionClick = null
                )
                OrderDetailsChargeComponent(
                    charge = Charge(
                        label = "Delivery Fee",
                        value = "Free",
                        status = ChargeStatus.DISCOUNT,
                        action = null
                    ),
                    onActionClick = null
                )
                // Only Subtotal and TOTAL set labelColor; other rows keep the default. TOTAL alone
                // also overrides labelStyle.
                OrderDetailsChargeComponent(
                    charge = Charge(
                        label = "TOTAL",
                        value = "\$27.30",
                        status = ChargeStatus.NORMAL,
                        action = null
                    ),
                    onActionClick = null,
                    labelColor = SliceTheme.colors.content,
                    labelStyle = SliceTheme.typography.headline14
                )
            }
        }
    )
}
