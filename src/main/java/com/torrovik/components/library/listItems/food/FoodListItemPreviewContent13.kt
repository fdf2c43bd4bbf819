package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Same description-only model as preview 12, under the SoldOut configuration.
 */
@Composable
fun FoodListItemPreviewContent13() {
    FoodListItem(
        foodItemModelDefault(description = ""),
        FoodItemConfiguration.SoldOut,
        Modifier,
        onFoodListItemClick = {}
    )
}
