package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Same selected model as the selected preview, but under discountConfiguration instead.
 */
@Composable
fun FoodListItemSelectedDiscountPreviewContent() {
    FoodListItem(
        foodItemModelDefault(3, "", isSelected = true),
        discountConfiguration,
        Modifier,
        onFoodListItemClick = {}
    )
}
