/*
 * Turns menu content into one flat display list: categories from all menus are merged, unavailable
 * items and then empty categories are dropped, and each remaining category yields a header row
 * followed by its item rows.
 */
package com.torrovik.feature.shopmenu.presentation.mappers

import com.torrovik.feature.shopmenu.presentation.models.ShopMenuCategory
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuItem
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuListItem
import com.torrovik.feature.shopmenuv2.domain.model.Item
import com.torrovik.feature.shopmenuv2.domain.model.MenuContent
import com.torrovik.feature.shopmenuv2.domain.model.isActiveAt
import com.torrovik.feature.shopmenuv2.domain.model.toBigDecimal
import java.time.Instant

object MenuV2DataMapper {
    fun prepareMenuData(menuContent: MenuContent, now: Instant = Instant.now()): List<ShopMenuListItem> {
        // Categories from every menu are combined in menu order.
        val allCategories = menuContent.menus.flatMap { it.categories }
        // Empty categories are dropped before indexing, so if the second of three has no available
        // items, the third gets index 1.
        val categoriesWithAvailableItems = allCategories.map { category ->
            category.copy(items = category.items.filter { it.isItemAvailable() })
        }.filter { it.items.isNotEmpty() }

        return categoriesWithAvailableItems.flatMapIndexed { categoryIndex, category ->
            val menuCategory = ShopMenuCategory(
                id = category.id.value,
                index = categoryIndex,
                name = category.name,
                subtitle = null,
                description = category.description,
                isFirstCategory = categoryIndex == 0,
                searchable = true,
                isAvailableNow = true,
                isPreOrderAvailable = category.schedules.isNotEmpty() && !category.schedules.isActiveAt(now),
            )

            val menuItems = category.items.mapIndexed { itemIndex, item ->
                ShopMenuItem(
                    id = item.id.value,
                    name = item.name,
                    description = item.description,
                    price = item.minimumPrice.toBigDecimal(),
                    photoUrl = item.imageUrl,
                    categoryIndex = categoryIndex,
                    hideSection = itemIndex == category.items.lastIndex,
                    isBestSeller = item.isBestSeller,
                    openItemDetailsOnClick = false,
                )
            }

            listOf(menuCategory) + menuItems
        }
    }

    private fun Item.isItemAvailable(): Boolean {
        // Available means offered online, not itself out of stock, and with at least one in-stock
        // price; an empty price list fails.
        return this.availableOnline && !this.outOfStock && prices.any { !it.outOfStock }
    }
}
