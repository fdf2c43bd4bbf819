package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Selected model under Default; the selected discount preview shows it with discountConfiguration.
 */
@Composable
fun FoodListItemSelectedPreviewContent() {
    FoodListItem(
        foodItemModelDefault(3, "", isSelected = true),
        FoodItemConfiguration.Default,
        Modifier,
        onFoodListItemClick = {}
    )
}
