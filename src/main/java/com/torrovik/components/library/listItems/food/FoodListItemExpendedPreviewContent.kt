/*
 * Previews FoodListItem with the model built by foodItemModelExpended rather than
 * foodItemModelDefault, shown under discountConfiguration; clicks do nothing.
 */
package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

@Composable
fun FoodListItemExpendedPreviewContent() {
    FoodListItem(
        foodItemModelExpended(3, ""),
        discountConfiguration,
        Modifier,
        onFoodListItemClick = {}
    )
}
