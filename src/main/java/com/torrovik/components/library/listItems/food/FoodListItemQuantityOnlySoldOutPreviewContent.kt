package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Same defaulted model as the quantity-only preview, rendered with the SoldOut configuration.
 */
@Composable
fun FoodListItemQuantityOnlySoldOutPreviewContent() {
    FoodListItem(
        foodItemModelDefault(1),
        FoodItemConfiguration.SoldOut,
        Modifier,
        onFoodListItemClick = {}
    )
}
