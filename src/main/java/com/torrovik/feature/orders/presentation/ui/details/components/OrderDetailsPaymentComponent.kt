/*
 * Lays out a single row with a payment-method label on the left and the payment details pushed to
 * the right end. After the label come an optional icon, a "cash" text only for Payment.Cash, and
 * card digits only for Payment.Credit with non-null digits. Each piece is skipped when its data is
 * null or the payment kind doesn't match, so the row may show only the label.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme
import com.torrovik.feature.orders.presentation.ui.model.Payment

@Composable
fun OrderDetailsPaymentComponent(payment: Payment, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.testTag("payment_method_text".asTestTag()),
            text = stringResource(id = R.string.order_details_payment_method),
            style = SliceTheme.typography.itemLabel15,
            color = SliceTheme.colors.surfaceInsetInverse,
        )

        // weight(1f) takes all the leftover width, so the icon and texts that follow hug the
        // trailing edge.
        Spacer(modifier = Modifier.weight(weight = 1f))

        // icon is a drawable resource id, and null means no image. The image description reuses
        // the label string.
        payment.icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = stringResource(id = R.string.order_details_payment_method)
            )
        }

        // Only Cash maps to a text. Any other payment gives null, so the let below is skipped; a
        // new payment kind that needs text needs its own branch here.
        when (payment) {
            Payment.Cash -> stringResource(id = R.string.order_details_payment_cash)
            else -> null
        }?.let {
            Text(
                modifier = Modifier.testTag("payment_method_type".asTestTag()),
                text = it,
                style = SliceTheme.typography.body13,
                color = SliceTheme.colors.contentSubtle,
            )
        }

        // The is-check smart-casts payment so digits can be read. Null digits skip both the spacer
        // and the text, so no empty gap is left.
        if (payment is Payment.Credit) {
            payment.digits?.let {
                Spacer(
                    modifier = Modifier
                        .width(width = SliceTheme.dimens.spacing8)
                )

                // digits fill a format argument of the digits string resource.
                Text(
                    modifier = Modifier.testTag("payment_method_digits".asTestTag()),
                    text = stringResource(id = R.string.order_details_payment_digits, it),
                    style = SliceTheme.typography.body13,
                    color = SliceTheme.colors.contentSubtle,
                )
            }
        }
    }
}

/**
 * The Cash preview shows the label, Cash's icon if it has one, and the cash text, but no digits.
 */
@Preview(showBackground = true)
@Composable
private fun OrderDetailsPaymentComponentPreview() {
    OrdersTheme {
        OrderDetailsPaymentComponent(
            payment = Payment.Cash
        )
    }
}
