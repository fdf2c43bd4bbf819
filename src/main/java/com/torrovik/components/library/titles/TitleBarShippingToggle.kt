/*
 * Renders a title bar whose title slot holds a shipping-type toggle and whose trailing slot holds
 * one icon button, all drawn in the caller's colors. Every parameter passes straight through to
 * BaseTitleBar, ShippingTypeToggle or SliceIcon, and a preview shows the bar in the app theme.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem
import com.torrovik.components.library.formelements.toggle.ShippingType
import com.torrovik.components.library.formelements.toggle.ShippingTypeToggle
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * checkedItem reaches the toggle only as defaultCheckedItem, and the callback receives a
 * SegmentedControlItem rather than a ShippingType; by default it does nothing.
 */
@Composable
fun TitleBarShippingToggle(
    backgroundColor: Color = SliceTheme.colors.background,
    contentColor: Color = SliceTheme.colors.content,
    checkedItem: ShippingType = ShippingType.DELIVERY,
    onCheckedChange: (SegmentedControlItem) -> Unit = {},
    actionRight: ActionIcon,
    isInverse: Boolean
) {
    BaseTitleBar(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        title = {
            ShippingTypeToggle(
                isInverse = isInverse,
                defaultCheckedItem = checkedItem,
                onCheckedChange = onCheckedChange
            )
        }
    ) {
        // Clicks go directly to actionRight.onClick, and the icon is tinted with contentColor so
        // it matches the bar's other content.
        IconButton(onClick = actionRight.onClick) {
            SliceIcon(
                resId = actionRight.drawableRes,
                size = IconSize.Medium,
                contentDescription = actionRight.contentDescription,
                tint = contentColor,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TitleBarTogglePreview() {
    SliceAppTheme {
        // checkedItem is left at its default, so the toggle starts on DELIVERY.
        TitleBarShippingToggle(
            backgroundColor = SliceTheme.colors.background,
            contentColor = SliceTheme.colors.content,
            actionRight = ActionIcon(
                drawableRes = R.drawable.ic_back, contentDescription = "", onClick = {}),
            isInverse = false
        )
    }
}
