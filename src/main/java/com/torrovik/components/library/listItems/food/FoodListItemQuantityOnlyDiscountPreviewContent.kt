package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Same defaulted model as the quantity-only preview, rendered with discountConfiguration.
 */
@Composable
fun FoodListItemQuantityOnlyDiscountPreviewContent() {
    FoodListItem(
        foodItemModelDefault(1),
        discountConfiguration,
        Modifier,
        onFoodListItemClick = {}
    )
}
