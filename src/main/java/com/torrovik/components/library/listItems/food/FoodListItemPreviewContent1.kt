package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Same model as previews 7 and 8; only the configuration differs here.
 */
@Composable
fun FoodListItemPreviewContent1() {
    FoodListItem(
        foodItemModelDefault(1, ""),
        FoodItemConfiguration.Default,
        Modifier,
        onFoodListItemClick = {}
    )
}
