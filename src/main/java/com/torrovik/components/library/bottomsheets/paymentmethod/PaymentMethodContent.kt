/*
 * Renders one payment method as a full-width list row with a radio button. Tapping the row or the
 * radio button calls the same onItemSelected callback. isInverse picks the colour set and is also
 * passed to both the row and the radio button.
 */
package com.torrovik.components.library.bottomsheets.paymentmethod

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.formelements.selector.RadioButtonConfig
import com.torrovik.components.library.listItems.StandardListItem
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration
import com.torrovik.components.library.listItems.standard.StandardItemDefaults
import com.torrovik.components.library.listItems.standard.StandardItemSelectorType

@Composable
fun PaymentMethodItemContent(
    paymentMethod: PaymentMethod,
    isSelected: Boolean,
    isInverse: Boolean,
    onItemSelected: () -> Unit
) {
    // The row model comes from toStandardItem(), while the leading icon is set separately from
    // iconResId in the selector configuration.
    val item = paymentMethod.toStandardItem()

    StandardListItem(
        modifier = Modifier.fillMaxWidth(),
        itemModel = item,
        itemConfiguration = StandardItemConfiguration.SelectorAction(
            selectorType = StandardItemSelectorType.RadioButton(
                radioButtonConfig = RadioButtonConfig(
                    isSelected = isSelected,
                    isInverse = isInverse,
                    onItemSelected = { onItemSelected() },
                )
            ),
            leadingIconRes = paymentMethod.iconResId,
        ),
        colors = if (isInverse) StandardItemDefaults.inverseColors() else StandardItemDefaults.defaultColors(),
        isInverse = isInverse,
        onItemClick = { onItemSelected() },
    )
}
