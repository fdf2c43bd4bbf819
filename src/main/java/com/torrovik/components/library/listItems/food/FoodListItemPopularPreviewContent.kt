/*
 * Previews FoodListItem under FoodItemConfiguration.Default using the default preview's model
 * arguments plus isPopular = true; the click handler does nothing.
 */
package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

@Composable
fun FoodListItemPopularPreviewContent() {
    FoodListItem(
        foodItemModelDefault(1, "", isPopular = true),
        FoodItemConfiguration.Default,
        Modifier,
        onFoodListItemClick = {}
    )
}
