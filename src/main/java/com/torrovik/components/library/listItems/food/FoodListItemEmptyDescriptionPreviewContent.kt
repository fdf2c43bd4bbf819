package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Description-only model under Default; counterpart of the sold-out and discount ones.
 */
@Composable
fun FoodListItemEmptyDescriptionPreviewContent() {
    FoodListItem(
        foodItemModelDefault(description = ""),
        FoodItemConfiguration.Default,
        Modifier,
        onFoodListItemClick = {}
    )
}
