package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Identical model to preview 1, shown under discountConfiguration.
 */
@Composable
fun FoodListItemPreviewContent8() {
    FoodListItem(
        foodItemModelDefault(1, ""),
        discountConfiguration,
        Modifier,
        onFoodListItemClick = {}
    )
}
