package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Only description is named, other model parameters default; pairs with previews 12 and 13.
 */
@Composable
fun FoodListItemPreviewContent2() {
    FoodListItem(
        foodItemModelDefault(description = ""),
        discountConfiguration,
        Modifier,
        onFoodListItemClick = {}
    )
}
