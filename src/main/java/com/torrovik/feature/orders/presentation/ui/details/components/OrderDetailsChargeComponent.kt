/*
 * Draws one charge line of an order's details: the charge name, an info icon when the charge
 * carries an info action, and the price pushed to the far edge. The whole row is tappable only
 * when both `charge.infoAction` and `onAction` are present, and a tap forwards that action to
 * `onAction`. The price colour follows `charge.status`, and the test tags default to the shown
 * name and price text.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsAction

@Composable
internal fun OrderDetailsChargeComponent(
    charge: Charge,
    onAction: ((OrderDetailsAction) -> Unit)?,
    modifier: Modifier = Modifier,
    nameStyle: TextStyle = SliceTheme.typography.itemLabel15,
    priceStyle: TextStyle = SliceTheme.typography.price12,
    color: Color = SliceTheme.colors.contentSubtle,
    nameTestTag: String = charge.name,
    priceTestTag: String = charge.price
) {
    // Kept across recompositions and passed with `indication = null`, so a press shows no ripple
    // or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Both must be non-null; with either missing, the row stays disabled and swallows no taps.
    val clickable = charge.infoAction != null && onAction != null
    // Keyed on `charge` and `onAction`, so the same lambda instance is reused until either one
    // changes.
    val onClick = remember(charge, onAction) {
        {
            // The same check is repeated here so `onAction` receives a non-null action; the
            // `enabled` flag alone does not narrow the types for the compiler.
            if (charge.infoAction != null && onAction != null) {
                onAction(charge.infoAction)
            }
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = clickable,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.testTag(nameTestTag),
            text = charge.name,
            style = nameStyle,
            color = color
        )

        // The icon only hints that the row is tappable; it shows even when `onAction` is null and
        // the row is disabled.
        if (charge.infoAction != null) {
            Icon(
                modifier = Modifier.padding(
                    horizontal = SliceTheme.dimens.spacing8,
                    vertical = SliceTheme.dimens.spacing4
                ),
                painter = painterResource(R.drawable.orders_ic_info),
                contentDescription = null,
                tint = color
            )
        }

        // Takes all the leftover width, so the price sits at the end edge however short the name
        // is.
        Spacer(modifier = Modifier.weight(1F))

        // A discount price uses the success colour, while a normal price uses the same `color` as
        // the name.
        val priceTextColor = when (charge.status) {
            ChargeStatus.NORMAL -> color
            ChargeStatus.DISCOUNT -> SliceTheme.colors.contentSuccess
        }

        // The default tag is the price text, so two rows with equal prices share a tag unless the
        // caller passes its own.
        Text(
            modifier = Modifier.testTag(priceTestTag),
            text = charge.price,
            style = priceStyle,
            color = priceTextColor
        )
    }
}

@PreviewLightDark
@Composable
private fun OrderDetailsChargeComponentPreview() {
    OrdersTheme {
        Column {
            OrderDetailsChargeComponent(
                charge = Charge(
                    name = "Delivery",
                    price = "$5.31",
                    status = ChargeStatus.NORMAL,
                    infoAction = null
                ),
                onAction = {}
            )

            // Inside the `Column` this fills the remaining height below the single previewed row.
            Spacer(modifier = Modifier.weight(1F))
        }
    }
}
