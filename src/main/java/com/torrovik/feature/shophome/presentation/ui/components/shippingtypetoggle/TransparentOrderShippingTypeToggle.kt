/*
 * Draws a pill-shaped, two-segment toggle that chooses between delivery and pickup over a
 * translucent rounded background. The public composable builds the two segment items from its
 * arguments and draws each one with the private element composable as an equal-weight column.
 * Selection is not stored here. A click on an enabled segment is only reported through
 * onItemClick, and the caller must pass a new `type` for the highlight to move. The preview
 * functions at the end render the main combinations of selection, subtitles and disabled states.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shippingtypetoggle

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.formelements.toggle.OrderShippingTypeTogglePadding
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.core.ui.test.SelectedShippingType
import com.torrovik.feature.shophome.presentation.ui.theme.ShopHomeColors
import com.torrovik.feature.shophome.presentation.ui.theme.ShopHomeDimens

import java.util.Locale

@Composable
fun TransparentOrderShippingTypeToggle(
    modifier: Modifier = Modifier,
    type: ShippingType = ShippingType.DELIVERY,
    deliverySubtitle: String? = null,
    pickupSubtitle: String? = null,
    isDeliveryEnabled: Boolean = true,
    isPickupEnabled: Boolean = true,
    titleTextStyle: TextStyle = SliceTheme.typography.itemLabel12,
    subtitleTextStyle: TextStyle = SliceTheme.typography.body12,
    padding: OrderShippingTypeTogglePadding = OrderShippingTypeTogglePadding(SliceTheme.dimens.spacing18, null),
    onItemClick: (OrderShippingTypeItem) -> Unit = { },
) {
    // The items come back in a fixed order, delivery first and then pickup, whichever type is
    // selected, so the segments never swap places.
    val orderShippingTypeItems =
        getOrderShippingTypeItems(type, deliverySubtitle, pickupSubtitle, isDeliveryEnabled, isPickupEnabled)
    Row(
        modifier = modifier
            .background(
                ShopHomeColors.quarterOfWhiteTransparent,
                SliceBorders.fullyRoundedBorderShape(),
            )
            .border(
                BorderStroke(ShopHomeDimens.borderStroke, ShopHomeColors.tenthOfWhiteTransparent),
                CircleShape,
            )
            .padding(
                SliceTheme.dimens.spacing4,
            )
            .testingSemantics(false) {
                // Exposes the selected type's enum name as a semantics property so tests can read
                // which segment is checked.
                this[SelectedShippingType] = type.name
            }
            .height(IntrinsicSize.Max)
            .width(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Row measures at its max intrinsic height, and each segment takes weight 1f and
        // fillMaxHeight. A segment without a subtitle therefore stretches to the height of one
        // that has a subtitle, and both highlight pills line up.
        orderShippingTypeItems.forEach {
            OrderShippingTypeToggleElement(
                orderShippingTypeItem = it,
                titleTextStyle = titleTextStyle,
                subtitleTextStyle = subtitleTextStyle,
                togglePadding = padding,
                onClick = onItemClick,
                modifier = Modifier.weight(1f).fillMaxHeight(),
            )
        }
    }
}

/**
 * Draws one segment: a rounded background when checked, the title, and an optional subtitle
 * underneath. It forwards clicks only when the item is enabled.
 */
@Composable
private fun OrderShippingTypeToggleElement(
    orderShippingTypeItem: OrderShippingTypeItem,
    titleTextStyle: TextStyle,
    subtitleTextStyle: TextStyle,
    togglePadding: OrderShippingTypeTogglePadding,
    onClick: (OrderShippingTypeItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background depends only on the checked flag. A checked segment is white if enabled and
    // contentInverse if disabled, and any unchecked segment stays transparent whether or not it is
    // enabled.
    val backgroundColor = when {
        orderShippingTypeItem.isChecked && orderShippingTypeItem.isEnabled -> SliceTheme.colors.surfaceWhite
        orderShippingTypeItem.isChecked && !orderShippingTypeItem.isEnabled -> SliceTheme.colors.contentInverse
        else -> Color.Transparent
    }
    // The branch order matters. Checked plus enabled is tested first, so any disabled item,
    // checked or not, falls to contentDisabled. For example, a checked delivery item with
    // isDeliveryEnabled false gets the disabled text colour.
    val color = when {
        orderShippingTypeItem.isChecked && orderShippingTypeItem.isEnabled -> SliceTheme.colors.contentBlack
        orderShippingTypeItem.isEnabled.not() -> SliceTheme.colors.contentDisabled
        else -> SliceTheme.colors.content
    }
    // An explicit verticalPadding always wins. When it is null, a title-only segment gets
    // spacing12 and a segment with a subtitle gets spacing6, which keeps two-line content from
    // growing too tall.
    val verticalPadding = togglePadding.verticalPadding ?: when (orderShippingTypeItem.subtitle) {
        null -> SliceTheme.dimens.spacing12
        else -> SliceTheme.dimens.spacing6
    }
    // The source is remembered so the same instance survives recomposition, and the null
    // indication below means a press shows no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Column(
        modifier = modifier
            .background(
                backgroundColor,
                SliceBorders.fullyRoundedBorderShape(),
            )
            .padding(
                horizontal = togglePadding.horizontalPadding,
                vertical = verticalPadding,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    // Disabled items ignore clicks
                    if (orderShippingTypeItem.isEnabled) {
                        // The whole item is passed back, so the caller reads its shippingType to
                        // choose the new selection.
                        onClick(orderShippingTypeItem)
                    }
                },
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = orderShippingTypeItem.title,
            style = titleTextStyle.copy(
                color = color,
            ),
        )

        // The subtitle is skipped only when it is null, so an empty string still adds a row with
        // its top padding.
        orderShippingTypeItem.subtitle
            ?.let {
                Text(
                    modifier = Modifier.padding(top = SliceTheme.dimens.spacing2),
                    text = it,
                    textAlign = TextAlign.Center,
                    style = subtitleTextStyle.copy(
                        color = color,
                    ),
                )
            }
    }
}

/**
 * Exactly one item is checked when checkedItem is DELIVERY or PICKUP, and no item is checked for
 * any other value. Each title is built by lowercasing and then capitalising the first character,
 * so "DELIVERY" becomes "delivery" and then "Delivery". Locale.ROOT keeps that case mapping the
 * same on every device locale.
 */
private fun getOrderShippingTypeItems(
    checkedItem: ShippingType = ShippingType.DELIVERY,
    deliverySubtitle: String? = null,
    pickupSubtitle: String? = null,
    isDeliveryEnabled: Boolean = true,
    isPickupEnabled: Boolean = true,
) = listOf(
    OrderShippingTypeItem(
        title = "DELIVERY".lowercase(Locale.ROOT).replaceFirstChar { character ->
            character.uppercase(Locale.ROOT)
        },
        shippingType = ShippingType.DELIVERY,
        subtitle = deliverySubtitle,
        isEnabled = isDeliveryEnabled,
        isChecked = checkedItem == ShippingType.DELIVERY,
    ),
    OrderShippingTypeItem(
        title = "PICKUP".lowercase(Locale.ROOT).replaceFirstChar { character ->
            character.uppercase(Locale.ROOT)
        },
        shippingType = ShippingType.PICKUP,
        subtitle = pickupSubtitle,
        isEnabled = isPickupEnabled,
        isChecked = checkedItem == ShippingType.PICKUP,
    ),
)

@Preview
@Composable
private fun DeliveryBothAvailablePreview() {
    // The non-breaking spaces in the subtitle keep each number with its unit, so a wrapped line
    // never splits "1500 min".
    SliceAppTheme {
        TransparentOrderShippingTypeToggle(
            type = ShippingType.DELIVERY,
            deliverySubtitle = "1000\u00A0-\u00A01500\u00A0min • 4000\u00A0mi",
        )
    }
}

@Preview
@Composable
private fun DeliveryScheduleOnlyPreview() {
    SliceAppTheme {
        TransparentOrderShippingTypeToggle(
            type = ShippingType.DELIVERY,
            deliverySubtitle = "Schedule only",
        )
    }
}

@Preview
@Composable
private fun DeliveryUnavailablePreview() {
    // Delivery stays selected but disabled, so its segment shows the contentInverse background
    // with disabled text, and clicks on it are ignored.
    SliceAppTheme {
        TransparentOrderShippingTypeToggle(
            type = ShippingType.DELIVERY,
            deliverySubtitle = "Unavailable",
            isDeliveryEnabled = false,
        )
    }
}

@Preview
@Composable
private fun PickupBothAvailablePreview() {
    SliceAppTheme {
        TransparentOrderShippingTypeToggle(
            type = ShippingType.PICKUP,
            pickupSubtitle = "1000\u00A0-\u00A01500\u00A0min • 4000\u00A0mi",
        )
    }
}

@Preview
@Composable
private fun PickupScheduleOnlyPreview() {
    SliceAppTheme {
        TransparentOrderShippingTypeToggle(
            type = ShippingType.PICKUP,
            pickupSubtitle = "Schedule only",
        )
    }
}

@Preview
@Composable
private fun PickupUnavailablePreview() {
    SliceAppTheme {
        TransparentOrderShippingTypeToggle(
            type = ShippingType.PICKUP,
            pickupSubtitle = "Unavailable",
            isPickupEnabled = false,
        )
    }
}

@Preview
@Composable
private fun BothUnavailablePreview() {
    // Both segments are disabled while delivery is still the checked one, so only the delivery
    // segment gets a background and all text uses the disabled colour.
    SliceAppTheme {
        TransparentOrderShippingTypeToggle(
            type = ShippingType.DELIVERY,
            deliverySubtitle = "Unavailable",
            isDeliveryEnabled = false,
            pickupSubtitle = "Unavailable",
            isPickupEnabled = false,
        )
    }
}

@Preview
@Composable
private fun DeliveryNoDetailsPreview() {
    SliceAppTheme {
        // No subtitle is given, so both segments fall back to the spacing12 vertical padding.
        TransparentOrderShippingTypeToggle(
            type = ShippingType.DELIVERY,
        )
    }
}

@Preview
@Composable
private fun PickupNoDetailsPreview() {
    SliceAppTheme {
        TransparentOrderShippingTypeToggle(
            type = ShippingType.PICKUP,
        )
    }
}

@Preview
@Composable
private fun DeliveryDetailsAndPickupNoDetailsPreview() {
    SliceAppTheme {
        TransparentOrderShippingTypeToggle(
            type = ShippingType.DELIVERY,
            deliverySubtitle = "1000\u00A0-\u00A01500\u00A0min • 4000\u00A0mi",
        )
    }
}

@Preview
@Composable
private fun TwoLineContentPreview() {
    SliceAppTheme {
        // The fixed 350 dp width bounds the column, and each toggle still sizes itself by its own
        // intrinsic width because it starts aligned.
        Column(
            modifier = Modifier.width(350.dp),
            verticalArrangement = Arrangement.Absolute.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            TransparentOrderShippingTypeToggle(
                deliverySubtitle = "1000\u00A0-\u00A01500\u00A0min • 4000\u00A0mi",
            )
            // Pickup is selected here, but the subtitle goes to delivery, so the unselected
            // segment is the two-line one. This shows the checked pickup pill stretching to match
            // its height.
            TransparentOrderShippingTypeToggle(
                type = ShippingType.PICKUP,
                deliverySubtitle = "1000\u00A0-\u00A01500\u00A0min • 4000\u00A0mi",
            )
        }
    }
}
