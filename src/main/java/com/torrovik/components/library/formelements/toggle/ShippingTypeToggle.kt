/*
 * Shows a two-option shipping-type toggle on top of SegmentedControl. The option list is built
 * once from string resources and kept in remembered state. On each click, the check moves to the
 * tapped option, the caller is notified, and the list is written back to trigger recomposition.
 * The two previews render the normal and inverse styles.
 */
package com.torrovik.components.library.formelements.toggle

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControl
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItemType
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun ShippingTypeToggle(
    modifier: Modifier = Modifier,
    isInverse: Boolean = false,
    defaultCheckedItem: ShippingType = ShippingType.DELIVERY,
    onCheckedChange: (SegmentedControlItem) -> Unit = {}
) {
    val context = LocalContext.current
    // Because of remember, defaultCheckedItem and the resolved titles are read only on first
    // composition, so later changes to that argument have no effect.
    val items = remember { mutableStateOf(getToggleOptionItems(defaultCheckedItem, context)) }

    SegmentedControl(
        itemModels = items.value,
        itemsType = SegmentedControlItemType.TOGGLE,
        isInverse = isInverse,
        modifier = modifier.padding(horizontal = SliceTheme.dimens.spacing12)
    ) { clickedItem ->
        val itemsList = items.value.toMutableList()
        val checkedItemIndex = itemsList.indexOfFirst { it.isChecked }
        // indexOf compares items by equals, so it finds the position of the item that
        // SegmentedControl passed back.
        val clickedItemIndex = itemsList.indexOf(clickedItem)
        // Move the check from the current item to the clicked one
        if (checkedItemIndex != clickedItemIndex) {
            itemsList[checkedItemIndex] = itemsList[checkedItemIndex].copy(isChecked = false)
            itemsList[clickedItemIndex] = itemsList[clickedItemIndex].copy(isChecked = true)
            // The callback fires only when the selection actually changes, and it receives the
            // copy that is now checked.
            onCheckedChange(itemsList.first { it.isChecked })
        }
        // A new list is assigned so the state change is observed and the control redraws.
        items.value = itemsList.toList()
    }
}

/**
 * Builds DELIVERY first and PICKUP second, checking whichever one equals checkedItem.
 */
private fun getToggleOptionItems(
    checkedItem: ShippingType = ShippingType.DELIVERY,
    context: Context
): List<SegmentedControlItem> {
    return listOf(
        ShippingType.DELIVERY.let {
            SegmentedControlItem(
                title = context.getString(it.titleRes),
                isChecked = checkedItem == it
            )
        },
        ShippingType.PICKUP.let {
            SegmentedControlItem(
                title = context.getString(it.titleRes),
                isChecked = checkedItem == it
            )
        }
    )
}

@Composable
private fun TogglePreview() {
    // The theme wrapper supplies SliceTheme.dimens, which the toggle reads for its padding.
    SliceAppTheme {
        ShippingTypeToggle()
    }
}

@Composable
private fun TogglePreviewInverse() {
    SliceAppTheme {
        ShippingTypeToggle(isInverse = true)
    }
}
