/*
 * Renders a bottom sheet where the user switches between delivery and pickup and picks an address
 * from that type's list. The main composable keeps three remembered states: the chosen shipping
 * type and one chosen address per type. Switching type in the header only changes which list and
 * which selection are shown, so each type keeps its own pick. Tapping an address writes to the
 * shown type's state, and the update button reports the current type with that type's address.
 */
package com.torrovik.components.library.bottomsheets.shippingtype

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.R
import com.torrovik.components.library.bottomsheets.BaseBottomSheetContent
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.formelements.toggle.ShippingType
import com.torrovik.components.library.formelements.toggle.ShippingTypeToggle
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun ShippingTypeBottomSheetContent(
    deliveryAddresses: List<AddressItem> = emptyList(),
    pickupAddresses: List<AddressItem> = emptyList(),
    initialShippingType: ShippingType,
    isInverse: Boolean = false,
    onClose: () -> Unit = {},
    onFindNewAddress: () -> Unit,
    onUpdateShippingType: (ShippingType, AddressItem?) -> Unit,
) {
    // The inverse flag picks the sheet background here and the close icon tint in the header.
    val background = if (isInverse) {
        SliceTheme.colors.backgroundInverse
    } else {
        SliceTheme.colors.background
    }
    // remember has no keys, so these states keep their first values; later changes to
    // initialShippingType or the address lists do not reset them.
    val selectedShippingType =
        remember { mutableStateOf(initialShippingType) }
    // Each type starts on the first address of its list; an empty list starts as null.
    val selectedDeliveryAddress =
        remember { mutableStateOf(deliveryAddresses.firstOrNull()) }
    val selectedPickupAddress =
        remember { mutableStateOf(pickupAddresses.firstOrNull()) }

    Column(
        modifier = Modifier
            .background(background)
            .padding(vertical = SliceTheme.dimens.spacing8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BaseBottomSheetContent(
            isInverse = isInverse,
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing12),
        )
        ShippingTypeHeader(
            onClose = onClose,
            checkedItem = selectedShippingType.value,
            isInverse = isInverse,
            onCheckedChange = {
                selectedShippingType.value = it
            },
            modifier = Modifier.padding(
                vertical = SliceTheme.dimens.spacing8
            )
        )
        // Reading selectedShippingType.value here means a toggle change recomposes this block and
        // swaps in the other type's list.
        val addressItems = when (selectedShippingType.value) {
            ShippingType.DELIVERY -> deliveryAddresses
            ShippingType.PICKUP -> pickupAddresses
        }.map {
            StandardItem(title = it.title, subtitle = it.subtitle)
        }
        // The shown type's selection is turned into a StandardItem, the same form as the list
        // entries; it stays null when that type has no selection.
        val selectedAddress = when (selectedShippingType.value) {
            ShippingType.DELIVERY -> selectedDeliveryAddress.value
            ShippingType.PICKUP -> selectedPickupAddress.value
        }?.let {
            StandardItem(title = it.title, subtitle = it.subtitle)
        }
        // A tapped item becomes an AddressItem only if both title and subtitle are non-null. For
        // example, title "A" with a null subtitle changes nothing. Otherwise the result is stored
        // for whichever type is shown at that moment.
        AddressItemsContent(
            addresses = addressItems,
            selectedAddress = selectedAddress,
            isInverse = isInverse,
            onAddressSelected = {
                it.title?.let { title ->
                    it.subtitle?.let { description ->
                        val addressItem = AddressItem(
                            title = title,
                            subtitle = description,
                        )
                        when (selectedShippingType.value) {
                            ShippingType.DELIVERY -> {
                                selectedDeliveryAddress.value = addressItem
                            }
                            ShippingType.PICKUP -> {
                                selectedPickupAddress.value = addressItem
                            }
                        }
                    }
                }
            },
        )
        FindNewAddressItemContent(
            stringResource(id = R.string.acl_find_new_address),
            isInverse,
            onFindNewAddress,
        )
        // Pressing update sends the current type and only that type's address. Picking a pickup
        // address, then switching to delivery and pressing update, reports DELIVERY with the
        // delivery selection, or null if the delivery list was empty.
        ShippingTypeSelectedButton(labelRes = R.string.acl_update) {
            onUpdateShippingType(
                selectedShippingType.value,
                when (selectedShippingType.value) {
                    ShippingType.DELIVERY -> selectedDeliveryAddress.value
                    ShippingType.PICKUP -> selectedPickupAddress.value
                }
            )
        }
    }
}

/**
 * Full-width primary button with a fixed default state, spaced below the list.
 */
@Composable
private fun ShippingTypeSelectedButton(
    @StringRes labelRes: Int,
    onClick: () -> Unit
) {
    SliceTextButton(
        text = stringResource(id = labelRes),
        state = ButtonState.Default,
        style = ButtonStyle.PrimarySlice,
        size = ButtonSize.Default,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SliceTheme.dimens.spacing20)
            .padding(horizontal = SliceTheme.dimens.spacing12)
    )
}

// Maps each shipping type's localized title back to the type, so toggle labels can be resolved.
@Composable
private fun resolveShippingTypeTitles(): Map<String, ShippingType> =
    ShippingType.values().associateBy { stringResource(id = it.titleRes) }

/**
 * Header row holding the shipping type toggle and a close button, which calls onClose.
 */
@Composable
private fun ShippingTypeHeader(
    onClose: () -> Unit,
    checkedItem: ShippingType,
    isInverse: Boolean,
    onCheckedChange: (ShippingType) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box lays the toggle at the start and the close button at the end of the same row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppBarDefaults.ContentPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // The toggle reports labels, not types, so its localized titles are mapped back to
        // ShippingType here. getValue needs each reported label to equal one of these titles; a
        // label with no match throws NoSuchElementException.
        val shippingTypesMap = resolveShippingTypeTitles()
        ShippingTypeToggle(
            modifier = Modifier.align(Alignment.CenterStart),
            isInverse = isInverse,
            defaultCheckedItem = checkedItem,
            onCheckedChange = { (label, _, checked) ->
                if (checked) {
                    // Only checked events are forwarded. An unchecked event for the other option
                    // leaves the selection as it is.
                    onCheckedChange(shippingTypesMap.getValue(label))
                }
            }
        )
        IconButton(
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = onClose,
        ) {
            // Uses the inverse content colour when isInverse is set, to go with the inverse
            // background chosen in the main composable.
            val iconColor = if (isInverse) {
                SliceTheme.colors.contentInverse
            } else {
                SliceTheme.colors.content
            }
            SliceIcon(
                resId = R.drawable.acl_ic_close,
                size = IconSize.Medium,
                contentDescription = stringResource(R.string.acl_selector_icon),
                tint = iconColor,
            )
        }
    }
}
