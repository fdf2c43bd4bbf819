/*
 * Renders an order-details help block: a centered header and subheader drawn from string
 * resources, followed by up to two full-width buttons for chatting and calling. Each button
 * appears only when its config is the Shown case, and that case's callback becomes the button's
 * click handler. Any other case draws nothing and leaves no gap. A private composable wraps the
 * block in OrdersTheme with a rounded, padded surface.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

/**
 * The caller's modifier goes only on the outer column. Each child builds its own modifier from
 * scratch, so width, background or clipping set by the caller do not reach the texts and buttons
 * directly.
 */
@Composable
fun OrderDetailsHelpComponent(
    @StringRes headerRes: Int,
    @StringRes subHeaderRes: Int,
    chatWithUsConfig: ChatWithUsConfig,
    callsUsConfig: CallsUsConfig,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing8))
        // Only the header is uppercased. The subheader keeps the casing of its resource.
        Text(
            modifier = Modifier.testTag("help_header".asTestTag()),
            textAlign = TextAlign.Center,
            text = stringResource(headerRes).uppercase(),
            style = SliceTheme.typography.headline18,
            color = SliceTheme.colors.content
        )
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing8))
        Text(
            modifier = Modifier.testTag("help_sub_header".asTestTag()),
            textAlign = TextAlign.Center,
            text = stringResource(subHeaderRes),
            style = SliceTheme.typography.body15,
            color = SliceTheme.colors.contentSubtle
        )
        // This larger gap of spacing20 separates the text from the buttons. The first button's own
        // spacing4 top padding adds to it.
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing20))
        // The is-check smart-casts the parameter to Shown so its callback can be read. When both
        // buttons show, each one's vertical spacing4 padding adds up to a spacing8 gap between
        // them.
        if (chatWithUsConfig is ChatWithUsConfig.Shown) {
            SliceTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = SliceTheme.dimens.spacing4)
                    .testTag("help_chat_button".asTestTag()),
                text = stringResource(R.string.order_details_help_chat).uppercase(),
                onClick = chatWithUsConfig.callback,
                style = ButtonStyle.PrimaryShop,
                state = ButtonState.Default,
                size = ButtonSize.Default
            )
        }
        // The call button uses the Secondary style, while the chat button uses PrimaryShop. A
        // hidden chat button therefore leaves the call button first.
        if (callsUsConfig is CallsUsConfig.Shown) {
            SliceTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = SliceTheme.dimens.spacing4)
                    .testTag("help_call_button".asTestTag()),
                text = stringResource(R.string.order_details_help_call).uppercase(),
                onClick = callsUsConfig.callback,
                style = ButtonStyle.Secondary,
                state = ButtonState.Default,
                size = ButtonSize.Default
            )
        }
    }
}

/**
 * Takes the chat config as the pair's first element and the call config as its second.
 */
@Composable
private fun OrderDetailsHelpComponentPreview(
    configs: Pair<ChatWithUsConfig, CallsUsConfig>
) {
    OrdersTheme {
        // Modifier order matters here. Clip comes first so the surface background is drawn with
        // rounded corners, and padding comes last so the spacing24 inset lies inside the colored
        // area.
        OrderDetailsHelpComponent(
            headerRes = R.string.order_details_help_header,
            subHeaderRes = R.string.order_details_help_sub_header,
            chatWithUsConfig = configs.first,
            callsUsConfig = configs.second,
            modifier = Modifier.clip(RoundedCornerShape(SliceTheme.dimens.spacing8))
                .background(SliceTheme.colors.surface)
                .padding(SliceTheme.dimens.spacing24)
        )
    }
}
