/*
 * Draws a pill-shaped, two-segment selector for delivery or pickup. `getOrderShippingTypeItems`
 * turns the caller's parameters into one delivery item and one pickup item, in that order. The
 * public composable lays the two items out side by side, and `OrderShippingTypeToggleElement`
 * picks each segment's colours and padding from its checked and enabled flags. The toggle keeps no
 * selection state of its own, so the caller must pass the new `checkedItem` after `onClick` to
 * move the highlight. The previews at the end show each combination in light and dark themes.
 */
package com.torrovik.components.library.formelements.toggle

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * Tapping a segment does not change the highlight here; `onClick` hands back the tapped item, and
 * the caller must recompose with a new `checkedItem`. The default padding leaves the vertical
 * value null, so each segment picks its own vertical padding from whether it has a subtitle.
 */
@Composable
fun OrderShippingTypeToggle(
    modifier: Modifier = Modifier,
    checkedItem: ShippingType = ShippingType.DELIVERY,
    deliverySubtitle: String? = null,
    pickupSubtitle: String? = null,
    isDeliveryEnabled: Boolean = true,
    isPickupEnabled: Boolean = true,
    titleStyle: TextStyle = SliceTheme.typography.itemLabel15,
    subtitleStyle: TextStyle = SliceTheme.typography.body12,
    togglePaddings: OrderShippingTypeTogglePadding = OrderShippingTypeTogglePadding(SliceTheme.dimens.spacing18, null),
    onClick: (OrderShippingTypeItem) -> Unit = {},
) {
    // The items are rebuilt on every recomposition, so changes to the subtitle or enabled
    // arguments show up at once. `LocalContext` is passed in only to resolve the title string
    // resources.
    val orderShippingTypeItems = getOrderShippingTypeItems(
        checkedItem,
        deliverySubtitle,
        pickupSubtitle,
        isDeliveryEnabled,
        isPickupEnabled,
        LocalContext.current
    )

    // Intrinsic max height and width, together with each child's `weight(1F)` and
    // `fillMaxHeight()`, make both segments as wide as the widest and as tall as the tallest. A
    // segment without a subtitle therefore still lines up with one that has one. The inner
    // `spacing4` padding leaves an inset ring of `surfaceInset` around the highlighted segment.
    Row(
        modifier = modifier
            .background(
                color = SliceTheme.colors.surfaceInset,
                shape = SliceBorders.fullyRoundedBorderShape()
            )
            .padding(SliceTheme.dimens.spacing4)
            .height(IntrinsicSize.Max)
            .width(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Delivery is drawn on the left and pickup on the right, following the list order.
        orderShippingTypeItems.forEach { item ->
            OrderShippingTypeToggleElement(
                modifier = Modifier
                    .weight(1F)
                    .fillMaxHeight(),
                item = item,
                titleStyle = titleStyle,
                subtitleStyle = subtitleStyle,
                onClick = onClick,
                togglePaddings = togglePaddings
            )
        }
    }
}

/**
 * Draws one segment; every colour and padding choice comes from the item's flags and the shared
 * padding settings.
 */
@Composable
private fun OrderShippingTypeToggleElement(
    modifier: Modifier = Modifier,
    item: OrderShippingTypeItem,
    titleStyle: TextStyle,
    subtitleStyle: TextStyle,
    onClick: (OrderShippingTypeItem) -> Unit,
    togglePaddings: OrderShippingTypeTogglePadding
) {
    // Only the checked segment gets a fill: `surfaceWhite` when it is enabled, `contentInverse`
    // when it is disabled. Unchecked segments stay transparent so the row's inset colour shows
    // through.
    val backgroundColor = when {
        item.isChecked && item.isEnabled -> {
            SliceTheme.colors.surfaceWhite
        }

        item.isChecked && !item.isEnabled -> {
            SliceTheme.colors.contentInverse
        }

        else -> Color.Transparent
    }

    // Both disabled cases fall to `contentDisabled`, because the first branch needs the item to be
    // enabled. For example, a checked but disabled item fails the first test, matches
    // `!isEnabled`, and gets `contentDisabled` text on a `contentInverse` fill.
    val itemTextColor = when {
        item.isChecked && item.isEnabled -> SliceTheme.colors.content
        !item.isEnabled -> SliceTheme.colors.contentDisabled
        else -> SliceTheme.colors.contentSubtle
    }

    // A caller-supplied vertical padding always wins. Otherwise a title-only segment gets
    // `spacing12` and a segment with a subtitle gets `spacing6`, which keeps two-line segments
    // from growing as tall as the padding plus text would make them.
    val itemVerticalPadding = togglePaddings.verticalPadding ?: if (item.subtitle == null) {
        SliceTheme.dimens.spacing12
    } else {
        SliceTheme.dimens.spacing6
    }

    // `clickable` comes before `background` and `padding`, so the whole segment, padding included,
    // takes the tap. A null indication means no ripple is drawn; the remembered interaction source
    // is kept per segment across recompositions.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // A disabled segment still takes the tap but does nothing with it, so the caller
                // only ever receives enabled items.
                if (item.isEnabled) onClick(item)
            }
            .background(
                color = backgroundColor,
                shape = SliceBorders.fullyRoundedBorderShape()
            )
            .padding(
                horizontal = togglePaddings.horizontalPadding,
                vertical = itemVerticalPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Only the colour is overridden, so the caller's font, size and weight from `titleStyle`
        // are kept.
        Text(
            text = item.title,
            style = titleStyle.copy(color = itemTextColor)
        )
        // A null subtitle removes both the text and its `spacing2` top gap, and the vertical
        // padding above then switches to `spacing12`.
        if (item.subtitle != null) {
            Text(
                modifier = Modifier.padding(top = SliceTheme.dimens.spacing2),
                text = item.subtitle,
                style = subtitleStyle.copy(color = itemTextColor),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Exactly one item is checked when `checkedItem` is `DELIVERY` or `PICKUP`, because each
 * `isChecked` is an equality test against a different constant. The default values are never used
 * by the composable, which passes every argument.
 */
private fun getOrderShippingTypeItems(
    checkedItem: ShippingType = ShippingType.DELIVERY,
    deliverySubtitle: String? = null,
    pickupSubtitle: String? = null,
    isDeliveryEnabled: Boolean = true,
    isPickupEnabled: Boolean = true,
    context: Context,
): List<OrderShippingTypeItem> {
    // The title comes from the enum's own string resource, so the label text is not a parameter of
    // the toggle.
    val deliveryItem = OrderShippingTypeItem(
        title = context.getString(ShippingType.DELIVERY.titleRes),
        shippingType = ShippingType.DELIVERY,
        subtitle = deliverySubtitle,
        isEnabled = isDeliveryEnabled,
        isChecked = checkedItem == ShippingType.DELIVERY,
    )

    // Same as the delivery item, but built from the pickup-specific arguments.
    val pickupItem = OrderShippingTypeItem(
        title = context.getString(ShippingType.PICKUP.titleRes),
        shippingType = ShippingType.PICKUP,
        subtitle = pickupSubtitle,
        isEnabled = isPickupEnabled,
        isChecked = checkedItem == ShippingType.PICKUP,
    )
    // This order fixes the on-screen order, with delivery first.
    return listOf(deliveryItem, pickupItem)
}

/**
 * Shows delivery checked by default while pickup is disabled.
 */
@Preview(name = "Delivery - Scheduled", group = "Delivery")
@Preview(name = "Delivery - Scheduled - Dark", group = "Delivery", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun DeliveryScheduleOnlyPreview() {
    SliceAppTheme {
        OrderShippingTypeToggle(
            deliverySubtitle = "Scheduled",
            isDeliveryEnabled = true,
            isPickupEnabled = false,
        )
    }
}

/**
 * Shows both segments enabled and carrying subtitles.
 */
@Preview(name = "Delivery - ASAP & Scheduled", group = "Delivery")
@Preview(name = "Delivery - ASAP & Scheduled - Dark", group = "Delivery", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun DeliveryBothAvailablePreview() {
    SliceAppTheme {
        OrderShippingTypeToggle(
            deliverySubtitle = "ASAP - 30 minutes",
            pickupSubtitle = "Scheduled",
            isDeliveryEnabled = true,
            isPickupEnabled = true,
        )
    }
}

/**
 * Delivery is checked by default but disabled here, so this preview shows the checked-but-disabled
 * fill.
 */
@Preview(name = "Delivery - N/A", group = "Delivery")
@Preview(name = "Delivery - N/A - Dark", group = "Delivery", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun DeliveryUnavailablePreview() {
    SliceAppTheme {
        OrderShippingTypeToggle(
            deliverySubtitle = "Pizza's not available on delivery",
            pickupSubtitle = "ASAP - 5 mins",
            isDeliveryEnabled = false,
            isPickupEnabled = true,
        )
    }
}

/**
 * Shows pickup checked while delivery is disabled.
 */
@Preview(name = "Pickup - Scheduled", group = "Pickup")
@Preview(name = "Pickup - Scheduled - Dark", group = "Pickup", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PickupScheduleOnlyPreview() {
    SliceAppTheme {
        OrderShippingTypeToggle(
            checkedItem = ShippingType.PICKUP,
            pickupSubtitle = "Scheduled",
            isDeliveryEnabled = false,
            isPickupEnabled = true,
        )
    }
}

/**
 * Only pickup has a subtitle, so the delivery segment uses the taller title-only padding but is
 * stretched to match the pickup segment's height.
 */
@Preview(name = "Pickup - ASAP & Scheduled", group = "Pickup")
@Preview(name = "Pickup - ASAP & Scheduled - Dark", group = "Pickup", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PickupBothAvailablePreview() {
    SliceAppTheme {
        OrderShippingTypeToggle(
            checkedItem = ShippingType.PICKUP,
            pickupSubtitle = "Lock in your spot",
            isDeliveryEnabled = true,
            isPickupEnabled = true,
        )
    }
}

/**
 * Pickup is both checked and disabled, which shows the `contentInverse` fill with disabled text
 * next to an enabled delivery segment.
 */
@Preview(name = "Pickup - N/A", group = "Pickup")
@Preview(name = "Pickup - N/A - Dark", group = "Pickup", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PickupUnavailablePreview() {
    SliceAppTheme {
        OrderShippingTypeToggle(
            checkedItem = ShippingType.PICKUP,
            deliverySubtitle = "5-10 business days",
            pickupSubtitle = "Pizza's not available on pickup or deliver",
            isDeliveryEnabled = true,
            isPickupEnabled = false,
        )
    }
}

/**
 * Both segments are disabled; only the checked pickup segment gets a fill, and both use disabled
 * text.
 */
@Preview(name = "Both - N/A", group = "Delivery N/A")
@Preview(name = "Both - N/A - Dark", group = "Delivery N/A", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun BothUnavailablePreview() {
    SliceAppTheme {
        OrderShippingTypeToggle(
            checkedItem = ShippingType.PICKUP,
            deliverySubtitle = "Pizza's not available on delivery",
            pickupSubtitle = "Pizza's not available on pickup or deliver",
            isDeliveryEnabled = false,
            isPickupEnabled = false,
        )
    }
}

/**
 * With no subtitles, both segments take the `spacing12` vertical padding.
 */
@Preview(name = "Delivery - No Subtitle", group = "Delivery No Subtitle")
@Preview(name = "Delivery - No Subtitle - Dark", group = "Delivery No Subtitle", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun DeliveryNoDetailsPreview() {
    SliceAppTheme {
        OrderShippingTypeToggle(
            checkedItem = ShippingType.DELIVERY,
            deliverySubtitle = null,
            pickupSubtitle = null,
            isDeliveryEnabled = true,
            isPickupEnabled = true
        )
    }
}

/**
 * Same as the no-subtitle delivery preview, but with pickup checked.
 */
@Preview(name = "Pickup - No Subtitle", group = "Pickup No Subtitle")
@Preview(name = "Pickup - No Subtitle - Dark", group = "Pickup No Subtitle", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PickupNoDetailsPreview() {
    SliceAppTheme {
        OrderShippingTypeToggle(
            checkedItem = ShippingType.PICKUP,
            deliverySubtitle = null,
            pickupSubtitle = null,
            isDeliveryEnabled = true,
            isPickupEnabled = true
        )
    }
}

/**
 * Only one segment has a subtitle, which shows equal-height stretching against a title-only
 * neighbour.
 */
@Preview(name = "Delivery - Detail & Pickup - None", group = "Delivery Detail & Pickup None")
@Preview(
    name = "Delivery - Detail & Pickup - None - Dark",
    group = "Delivery Detail & Pickup None",
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun DeliveryDetailsAndPickupNoDetailsPreview() {
    SliceAppTheme {
        OrderShippingTypeToggle(
            checkedItem = ShippingType.DELIVERY,
            deliverySubtitle = "Delivery - Details",
            isDeliveryEnabled = true,
            isPickupEnabled = true
        )
    }
}

/**
 * The fixed 350dp width forces long subtitles to wrap, to check how two-line content fits inside
 * the pill.
 */
@Preview(name = "Two-line Content", group = "Two-line Content")
@Composable
private fun TwoLineContentPreview() {
    SliceAppTheme {
        Column(
            modifier = Modifier
                .width(350.dp),
            verticalArrangement = Arrangement.Absolute.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The non-breaking spaces keep each number with its unit, so wrapping happens only at
            // the ordinary spaces.
            OrderShippingTypeToggle(
                deliverySubtitle = "1000\u00A0-\u00A01500\u00A0min \u2022 4000\u00A0mi",
            )
            // The same subtitle with pickup checked shows how the wrapped delivery text looks on
            // an unchecked segment.
            OrderShippingTypeToggle(
                checkedItem = ShippingType.PICKUP,
                deliverySubtitle = "1000\u00A0-\u00A01500\u00A0min \u2022 4000\u00A0mi",
            )
        }
    }
}
