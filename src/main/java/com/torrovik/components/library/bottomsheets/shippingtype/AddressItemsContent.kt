/*
 * Draws one radio-button list row per address, each with the geo icon. A row is marked selected
 * when it equals selectedAddress. Tapping the row or its radio button reports that row's item
 * through onAddressSelected.
 */
package com.torrovik.components.library.bottomsheets.shippingtype

import androidx.compose.runtime.Composable
import com.torrovik.components.library.R
import com.torrovik.components.library.formelements.selector.RadioButtonConfig
import com.torrovik.components.library.listItems.StandardListItem
import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration
import com.torrovik.components.library.listItems.standard.StandardItemSelectorType

@Composable
fun AddressItemsContent(
    addresses: List<StandardItem>,
    selectedAddress: StandardItem?,
    isInverse: Boolean,
    onAddressSelected: (StandardItem) -> Unit
) {
    // Each address is rebuilt from its first two destructured components. The rebuilt item, not
    // the original, is compared with selectedAddress and passed to onAddressSelected.
    addresses.map { (title, subtitle) ->
        StandardItem(
            title = title,
            subtitle = subtitle
        )
    }.forEach { item ->
        StandardListItem(
            itemModel = item,
            itemConfiguration = StandardItemConfiguration.SelectorAction(
                selectorType = createRadioButtonSelectorType(
                    item == selectedAddress,
                    isInverse
                ) { _ -> onAddressSelected(item) },
                leadingIconRes = R.drawable.acl_ic_geo
            ),
            isInverse = isInverse
        ) { onAddressSelected(item) }
    }
}

/**
 * Wraps a RadioButtonConfig in the RadioButton selector type. AddressItemsContent ignores the
 * Boolean that the radio button passes to onSelected.
 */
@Composable
private fun createRadioButtonSelectorType(
    isSelected: Boolean = false,
    isInverse: Boolean = false,
    onSelected: ((Boolean) -> Unit)? = null,
) = StandardItemSelectorType.RadioButton(
    radioButtonConfig = RadioButtonConfig(
        isSelected = isSelected,
        isInverse = isInverse,
        onItemSelected = onSelected
    )
)
