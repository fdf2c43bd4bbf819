/*
 * Domain model of an item from a past order, with price, modifier groups and a derived id.
 */
package com.torrovik.feature.reorderingv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.CategoryId
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.MenuId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents

data class RecentOrderedItem(
    val itemId: ItemId,
    val menuId: MenuId,
    val categoryId: CategoryId,
    val itemVariantId: ItemVariantId,
    val itemName: String,
    val sizeName: String,
    val totalItemPrice: PriceCents,
    val itemImage: String?,
    val canReorder: Boolean,
    val modifierGroups: List<RecentOrderedItemModifierGroup>
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and the copy parameters; each
     * instance computes it once from a SelectionKey of itself.
     */
    val id: RecentOrderedItemId = RecentOrderedItemId(recentOrderedItem = this)
}
