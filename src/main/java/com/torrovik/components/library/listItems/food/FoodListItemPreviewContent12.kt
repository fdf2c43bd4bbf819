package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Description-only model under Default; counterpart of previews 2 and 13.
 */
@Composable
fun FoodListItemPreviewContent12() {
    FoodListItem(
        foodItemModelDefault(description = ""),
        FoodItemConfiguration.Default,
        Modifier,
        onFoodListItemClick = {}
    )
}
