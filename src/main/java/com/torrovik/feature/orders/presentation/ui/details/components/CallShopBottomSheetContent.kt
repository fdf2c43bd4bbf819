/*
 * Renders a bottom sheet for calling a shop. It shows a centered title and a message naming the
 * shop, then the shop's contact block, then a full-width button for other help. Every user choice
 * is reported through one onAction callback. That callback is also passed to ContactShopComponent,
 * so the caller handles the contact actions and the support request in one place.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme
import com.torrovik.feature.orders.presentation.ui.details.CallShopAction

/**
 * Stateless: all text comes from the parameters and string resources, and a null contactName is
 * forwarded unchanged.
 */
@Composable
fun CallShopBottomSheetContent(
    shopName: String,
    contactName: String?,
    phoneNumber: String,
    onAction: (CallShopAction) -> Unit,
) {
    // The outer column spaces the heading group, contact block and button 32 apart and centers
    // them horizontally.
    Column(
        modifier = Modifier.padding(
            horizontal = SliceTheme.dimens.spacing24,
            vertical = SliceTheme.dimens.spacing16
        ),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing32),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The inner group keeps the title and message 16 apart, closer together than the outer 32
        // spacing.
        Column(
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title resource is uppercased at runtime with locale-invariant rules, so the
            // resource itself can stay in normal case.
            Text(
                text = stringResource(id = R.string.call_shop_title).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = SliceTheme.colors.content,
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.headline22,
            )
            // shopName fills the format argument of the message resource.
            Text(
                text = stringResource(R.string.call_shop_message_format, shopName),
                modifier = Modifier.fillMaxWidth(),
                color = SliceTheme.colors.contentSubtle,
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.body17,
            )
        }
        ContactShopComponent(shopName, contactName, phoneNumber, onAction = onAction)
        SliceTextButton(
            text = stringResource(id = R.string.call_shop_action_other),
            state = ButtonState.Default,
            style = ButtonStyle.Tertiary,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Tapping this button emits CallShopAction.Support rather than a contact action.
            onAction(CallShopAction.Support)
        }
    }
}

@PreviewLightDark
@Composable
private fun CallShopBottomSheetContentPreview() {
    OrdersTheme {
        CallShopBottomSheetContent(
            shopName = "Shop Name",
            contactName = "Contact Name",
            phoneNumber = "+1231231231",
            onAction = {}
        )
    }
}
