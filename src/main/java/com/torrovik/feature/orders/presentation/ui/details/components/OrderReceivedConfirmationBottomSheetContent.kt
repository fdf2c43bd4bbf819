/*
 * Shows the body of a bottom sheet that asks whether the order has arrived. It stacks a spacer, an
 * icon, an uppercased question and two full-width buttons in one centered column. The composable
 * keeps no state. Each button reports the user's answer through the single onAction callback, so
 * the caller owns what happens after a choice.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme
import com.torrovik.feature.orders.presentation.ui.details.OrderReceivedAction

/**
 * Both buttons share the one callback and differ only in the OrderReceivedAction value they send.
 * Adding a further answer means adding a value there and handling it wherever onAction is
 * consumed.
 */
@Composable
internal fun OrderReceivedConfirmationBottomSheetContent(
    onAction: (OrderReceivedAction) -> Unit,
) {
    // The vertical padding and the spacers between children set all spacing here. Arrangement.Top
    // keeps the items packed from the top with no extra distribution.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing32,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer sits inside the top padding, so the icon starts spacing32 plus spacing16
        // below the sheet's top edge.
        Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing16))
        Image(
            painter = painterResource(id = R.drawable.ic_pizza_box),
            contentDescription = null,
            modifier = Modifier.size(OrdersTheme.dimens.confirmOrderReceivedIconSize),
        )
        Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing32))
        // The localized string is uppercased in code rather than in the resource. Kotlin's
        // uppercase() applies locale-invariant rules, so translations are uppercased the same way
        // on every device locale.
        Text(
            text = stringResource(R.string.order_details_label_have_you_received_order).uppercase(),
            color = SliceTheme.colors.content,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline22,
        )
        Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing32))
        // Confirm sends OrderReceivedAction.Received.
        SliceTextButton(
            text = stringResource(R.string.order_details_action_confirm),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier
                .fillMaxWidth(),
            onClick = { onAction(OrderReceivedAction.Received) },
        )
        Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing8))
        // Deny uses the same style and size as confirm, and only the label and the action sent
        // differ. It sends OrderReceivedAction.NotReceived.
        SliceTextButton(
            text = stringResource(R.string.order_details_action_deny),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier
                .fillMaxWidth(),
            onClick = { onAction(OrderReceivedAction.NotReceived) },
        )
    }
}

/**
 * Renders the sheet inside OrdersTheme with a no-op callback, so the SliceTheme and OrdersTheme
 * dimensions it reads are available.
 */
@Composable
private fun OrderReceivedConfirmationBottomSheetContentPreview() = OrdersTheme {
    OrderReceivedConfirmationBottomSheetContent(
        onAction = {},
    )
}
