package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Selected model under Default; preview 5 shows the same model with discountConfiguration.
 */
@Composable
fun FoodListItemPreviewContent4() {
    FoodListItem(
        foodItemModelDefault(3, "", isSelected = true),
        FoodItemConfiguration.Default,
        Modifier,
        onFoodListItemClick = {}
    )
}
