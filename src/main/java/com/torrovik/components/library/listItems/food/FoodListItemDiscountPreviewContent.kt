package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Identical model to the default preview, shown under discountConfiguration.
 */
@Composable
fun FoodListItemDiscountPreviewContent() {
    FoodListItem(
        foodItemModelDefault(1, ""),
        discountConfiguration,
        Modifier,
        onFoodListItemClick = {}
    )
}
