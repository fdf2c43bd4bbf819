/*
 * Scrolls to the category whose id equals categoryId. The index counts only ShopMenuCategory
 * items, not the full list, and when nothing matches it does nothing.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import com.torrovik.feature.shopmenu.presentation.models.ShopMenuCategory
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuListItem

private fun MenuViewModel.scrollToInitialCategory(menuListItems: List<ShopMenuListItem>) {
    val index = menuListItems.filterIsInstance<ShopMenuCategory>()
        .indexOfFirst { it.id == categoryId }

    if (index >= 0) {
        scrollToCategory(index)
    }
}
