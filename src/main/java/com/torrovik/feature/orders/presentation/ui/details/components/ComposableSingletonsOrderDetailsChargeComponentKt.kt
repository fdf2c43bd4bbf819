/*
 * Provides one composable lambda, built once, that stacks six OrderDetailsChargeComponent rows in
 * a Column to show a full charge breakdown. Each row gets a Charge made of a name, a preformatted
 * price string, a ChargeStatus and an optional info action. Prices are fixed strings, and no value
 * is computed from them here. NORMAL rows carry regular amounts, while DISCOUNT rows carry either
 * a negative amount or the word Free.
 */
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
            // Top arrangement with Start alignment stacks the rows from the top-left in call
            // order, so they appear on screen in the same order as the calls below.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The \$ escape makes the dollar sign literal text rather than the start of a
                // string template.
                OrderDetailsChargeComponent(
                    charge = Charge(
                        name = "Subtotal",
                        price = "\$24.00",
                        status = ChargeStatus.NORMAL,
                        infoAction = null
                    ),
                    onAction = null,
                    color = SliceTheme.colors.content
                )
                OrderDetailsChargeComponent(
                    charge = Charge(
                        name = "Taxes",
                        price = "\$4.30",
                        status = ChargeStatus.NORMAL,
                        infoAction = null
                    ),
                    onAction = null
                )
                // Only row with an action, and the only one with a non-null onAction.
                OrderDetailsChargeComponent(
                    charge = Charge(
                        name = "Support Local Contribution",
                        price = "\$4.30",
                        status = ChargeStatus.NORMAL,
                        infoAction = OrderDetailsAction.CloseSupportLocal
                    ),
                    onAction = {
                        // no-op
                    }
                )
                // The minus sign is only part of the price text. The DISCOUNT status is what marks
                // the row as a discount.
                OrderDetailsChargeComponent(
                    charge = Charge(
                        name = "Exclusive Slice Discount",
                        price = "-\$4.30",
                        status = ChargeStatus.DISCOUNT,
                        infoAction = null
                    ),
                    onAction = null
                )
                // Free shows that the price of a DISCOUNT row need not be a number.
                OrderDetailsChargeComponent(
                    charge = Charge(
                        name = "Delivery Fee",
                        price = "Free",
                        status = ChargeStatus.DISCOUNT,
                        infoAction = null
                    ),
                    onAction = null
                )
                // Only Subtotal and TOTAL set color; other rows keep the default. TOTAL alone
                // also overrides nameStyle.
                OrderDetailsChargeComponent(
                    charge = Charge(
                        name = "TOTAL",
                        price = "\$27.30",
                        status = ChargeStatus.NORMAL,
                        infoAction = null
                    ),
                    onAction = null,
                    color = SliceTheme.colors.content,
                    nameStyle = SliceTheme.typography.headline14
                )
            }
        }
    )
}
