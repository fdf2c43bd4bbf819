package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Same defaulted model as preview 9, rendered with discountConfiguration.
 */
@Composable
fun FoodListItemPreviewContent11() {
    FoodListItem(
        foodItemModelDefault(1),
        discountConfiguration,
        Modifier,
        onFoodListItemClick = {}
    )
}
