/*
 * Builds the floating header for the order tracking details screen. It puts a small elevated close
 * icon on the left and an elevated pill-shaped help text button on the right. It keeps no state
 * and hands each click straight to the matching callback. The test tags give UI tests a stable
 * handle on both buttons.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.FloatingHeader
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

/**
 * onRightActionClick comes last, so a caller can pass it as a trailing lambda.
 */
@Composable
internal fun OrderTrackingDetailsToolbar(
    onLeftActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    onRightActionClick: () -> Unit,
) {
    // The header insets both actions by spacing24 horizontally. The help button's
    // RoundedCornerShape(100) is a percentage of the button's size, which rounds its short ends
    // fully into a pill.
    FloatingHeader(contentPadding = PaddingValues(horizontal = SliceTheme.dimens.spacing24),
        leftAction = {
            SliceIconButton(icon = R.drawable.acl_ic_close,
                contentDescription = stringResource(R.string.accessibility_close),
                style = IconButtonStyle.Floating,
                size = IconButtonSize.Small,
                enabled = true,
                isElevated = true,
                testTag = "close_button".asTestTag(),
                onClick = onLeftActionClick)
        },
        rightAction = {
            SliceTextButton(
                text = stringResource(R.string.order_details_help_button),
                state = ButtonState.Default,
                style = ButtonStyle.Floating,
                size = ButtonSize.XSmall,
                shape = RoundedCornerShape(100),
                isElevated = true,
                testTag = "help_button".asTestTag(),
                onClick = onRightActionClick,
            )
        },
        modifier = modifier
    )

}

@Composable
private fun OrderTrackingDetailsToolbarPreview() = OrdersTheme {
    // The first lambda binds to onLeftActionClick by position and the trailing lambda binds to
    // onRightActionClick, while modifier keeps its default.
    OrderTrackingDetailsToolbar({}) {}
}
