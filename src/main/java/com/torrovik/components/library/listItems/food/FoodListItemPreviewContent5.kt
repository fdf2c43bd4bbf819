package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Same selected model as preview 4, but under discountConfiguration instead.
 */
@Composable
fun FoodListItemPreviewContent5() {
    FoodListItem(
        foodItemModelDefault(3, "", isSelected = true),
        discountConfiguration,
        Modifier,
        onFoodListItemClick = {}
    )
}
