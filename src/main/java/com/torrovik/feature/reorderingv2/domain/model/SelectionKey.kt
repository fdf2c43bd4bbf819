/*
 * Builds a value key from a recently ordered item, so two items with the same item, menu,
 * category, item variant and modifier choices compare equal. The secondary constructors copy
 * fields from RecentOrderedItem, its groups and their variants, each level calling the next one
 * down. Groups and variants are held in sets, so their order is ignored and exact duplicates
 * collapse into one entry.
 */
package com.torrovik.feature.reorderingv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.CategoryId
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.MenuId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierVariantId

internal data class SelectionKey(
    val itemId: ItemId,
    val menuId: MenuId,
    val categoryId: CategoryId,
    val itemVariantId: ItemVariantId,
    val modifierGroups: Set<Group>,
) {
    constructor(item: RecentOrderedItem) : this(
        itemId = item.itemId,
        menuId = item.menuId,
        categoryId = item.categoryId,
        itemVariantId = item.itemVariantId,
        modifierGroups = item.modifierGroups.mapTo(mutableSetOf(), ::Group),
    )

    data class Group(
        val modifierGroupId: ModifierGroupId,
        val modifierVariants: Set<Variant>,
    ) {
        constructor(group: RecentOrderedItemModifierGroup) : this(
            modifierGroupId = group.modifierGroupId,
            modifierVariants = group.modifierVariants.mapTo(mutableSetOf(), ::Variant),
        )
    }

    /**
     * Leaves out the modifier name, so two variants with equal ids, quantity and coverage are
     * equal even if their names differ.
     */
    data class Variant(
        val modifierVariantId: ModifierVariantId,
        val modifierId: ModifierId,
        val quantity: Int,
        val coverageType: ModifierCoverage,
    ) {
        constructor(variant: RecentOrderedItemModifierVariant) : this(
            modifierVariantId = variant.modifierVariantId,
            modifierId = variant.modifierId,
            quantity = variant.quantity,
            coverageType = variant.coverageType,
        )
    }
}
