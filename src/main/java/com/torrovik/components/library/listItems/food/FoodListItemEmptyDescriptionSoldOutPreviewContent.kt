package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Same description-only model as the plain empty-description one, under the SoldOut configuration.
 */
@Composable
fun FoodListItemEmptyDescriptionSoldOutPreviewContent() {
    FoodListItem(
        foodItemModelDefault(description = ""),
        FoodItemConfiguration.SoldOut,
        Modifier,
        onFoodListItemClick = {}
    )
}
