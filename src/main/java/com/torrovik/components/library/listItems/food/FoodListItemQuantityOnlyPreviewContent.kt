package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Remaining model parameters keep their defaults; the sold-out and discount ones reuse it.
 */
@Composable
fun FoodListItemQuantityOnlyPreviewContent() {
    FoodListItem(
        foodItemModelDefault(1),
        FoodItemConfiguration.Default,
        Modifier,
        onFoodListItemClick = {}
    )
}
