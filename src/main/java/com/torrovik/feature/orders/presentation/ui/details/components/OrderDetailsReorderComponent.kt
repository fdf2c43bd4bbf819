/*
 * Renders the order-details actions as a centred column with a full-width reorder button and, when
 * showViewShop is true, a secondary view-shop button beneath it. Both labels come from string
 * resources, uppercased at render time. The caller's button state applies only to the reorder
 * button, and the view-shop button is always in the default state. A preview shows the processing
 * state with both buttons.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

/**
 * onViewShop comes last so callers can pass it as a trailing lambda; it is ignored when
 * showViewShop is false.
 */
@Composable
fun OrderDetailsReorderComponent(
    onReorder: () -> Unit,
    showViewShop: Boolean,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.Default,
    onViewShop: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The state parameter lets the caller show processing or other states on this button
        // alone.
        SliceTextButton(
            text = stringResource(id = R.string.reorder).uppercase(),
            onClick = onReorder,
            size = ButtonSize.Large,
            style = ButtonStyle.PrimaryShop,
            modifier = Modifier.fillMaxWidth(),
            state = state,
            testTag = "reorder_button".asTestTag(),
        )
        // This spacer is drawn even when the view-shop button is hidden, so the column keeps
        // spacing8 of empty height below the reorder button.
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing8))
        if (showViewShop) {
            // Uses ButtonState.Default whatever state the reorder button is in, so it stays
            // clickable while a reorder is processing.
            SliceTextButton(
                text = stringResource(id = R.string.order_details_view_shop).uppercase(),
                onClick = onViewShop,
                size = ButtonSize.Large,
                style = ButtonStyle.Secondary,
                modifier = Modifier.fillMaxWidth(),
                state = ButtonState.Default,
                testTag = "view_shop_button".asTestTag(),
            )
        }
    }
}

@Preview
@Composable
private fun OrderDetailsReorderComponentPreview() {
    OrdersTheme {
        // Renders the Processing (loading) state with both buttons visible.
        OrderDetailsReorderComponent(
            onReorder = {},
            onViewShop = {},
            showViewShop = true,
            state = ButtonState.Processing,
        )
    }
}
