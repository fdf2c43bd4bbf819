package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Same defaulted model as preview 9, rendered with the SoldOut configuration.
 */
@Composable
fun FoodListItemPreviewContent10() {
    FoodListItem(
        foodItemModelDefault(1),
        FoodItemConfiguration.SoldOut,
        Modifier,
        onFoodListItemClick = {}
    )
}
