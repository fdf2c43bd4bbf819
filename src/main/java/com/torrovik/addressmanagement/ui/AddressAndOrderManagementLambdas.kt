/*
 * Defines two composable lambdas that render fixed sample data. One draws the chevron address icon
 * in the subtle content color. The other shows AddressAndOrderManagementContent for a delivery
 * with a long repeated address, no time, and a FarAway tooltip at distance 3.0. Neither holds
 * state, so each can be called alone from any composable scope.
 */
package com.torrovik.addressmanagement.ui

import androidx.compose.runtime.Composable
import com.torrovik.addressmanagement.presentation.R
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.ClickableAddressIcon
import com.torrovik.core.domain.models.TooltipStatus
import com.torrovik.core.domain.models.order.ShippingType

/**
 * The no-op onClick and empty contentDescription mean the icon reacts to no tap and has no
 * accessibility label.
 */
internal val iconLambda: @Composable () -> Unit = {
    ClickableAddressIcon(
        actionIcon = ActionIcon(
            drawableRes = R.drawable.acl_ic_chevron_down_16,
            contentDescription = "",
            onClick = { },
        ),
        color = SliceTheme.colors.contentSubtle,
    )
}

/**
 * The suppression covers the long address literal, and uiAction ignores every action sent to it.
 */
@Suppress("MaxLineLength")
internal val contentLambda: @Composable () -> Unit = {
    AddressAndOrderManagementContent(
        title = "Deliver To",
        address = "This is very long text, This is very long text, This is very long text...",
        time = null,
        type = ShippingType.DELIVERY,
        status = TooltipStatus.FarAway(
            distance = 3.0,
            text = "Too far",
        ),
        uiAction = {},
    )
}
