package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Remaining model parameters keep their defaults; previews 10 and 11 reuse this model.
 */
@Composable
fun FoodListItemPreviewContent9() {
    FoodListItem(
        foodItemModelDefault(1),
        FoodItemConfiguration.Default,
        Modifier,
        onFoodListItemClick = {}
    )
}
