/*
 * Draws the top bar of the order details screen, with a close icon button on the left and a help
 * text button on the right, placed in a FloatingHeader inside a surface-coloured Box. The toolbar
 * keeps no state of its own. Each tap goes straight to the callback the caller supplies, so the
 * caller decides what closing and asking for help do.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.TextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.FloatingHeader
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

@Composable
fun OrderDetailsToolbar(
    onLeftActionClick: () -> Unit,
    onRightActionClick: () -> Unit,
) {
    // The Box paints the surface colour behind the header and aligns it to the top start corner.
    // It has no size modifier, so it wraps whatever size its content takes.
    Box(
        modifier = Modifier.background(SliceTheme.colors.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        // The header gets only horizontal spacing16 content padding. The help button adds its own
        // spacing8 end padding inside the right slot, on top of that.
        FloatingHeader(
            contentPadding = PaddingValues(horizontal = SliceTheme.dimens.spacing16),
            leftAction = {
                SliceIconButton(
                    icon = R.drawable.acl_ic_close,
                    contentDescription = stringResource(id = R.string.accessibility_close),
                    style = IconButtonStyle.Tertiary,
                    size = IconButtonSize.Small,
                    enabled = true,
                    testTag = "close_button".asTestTag(),
                    onClick = onLeftActionClick,
                )
            },
            rightAction = {
                TextButton(
                    label = stringResource(R.string.order_details_help_button),
                    state = ButtonState.Default,
                    size = ButtonSize.Large,
                    modifier = Modifier.padding(end = SliceTheme.dimens.spacing8),
                    testTag = "help_button".asTestTag(),
                    onClick = onRightActionClick,
                )
            },
        )
    }
}

/**
 * Renders the toolbar inside OrdersTheme with no-op callbacks, so the buttons can be tapped in the
 * preview without any effect.
 */
@Preview
@Composable
private fun OrderDetailsToolbarPreview() {
    OrdersTheme {
        OrderDetailsToolbar(
            onLeftActionClick = {},
            onRightActionClick = {},
        )
    }
}
