package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Only description is named, other model parameters default; pairs with the other two like it.
 */
@Composable
fun FoodListItemEmptyDescriptionDiscountPreviewContent() {
    FoodListItem(
        foodItemModelDefault(description = ""),
        discountConfiguration,
        Modifier,
        onFoodListItemClick = {}
    )
}
