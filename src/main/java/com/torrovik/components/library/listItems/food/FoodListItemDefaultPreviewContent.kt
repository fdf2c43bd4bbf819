package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Same model as the sold-out and discount previews; only the configuration differs here.
 */
@Composable
fun FoodListItemDefaultPreviewContent() {
    FoodListItem(
        foodItemModelDefault(1, ""),
        FoodItemConfiguration.Default,
        Modifier,
        onFoodListItemClick = {}
    )
}
