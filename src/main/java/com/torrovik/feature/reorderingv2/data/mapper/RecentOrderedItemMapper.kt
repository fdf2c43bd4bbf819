/*
 * Converts a recently ordered item response into its domain model, wrapping raw ids and the price
 * in domain types and mapping the nested modifier groups and variants. The public item conversion
 * is the only entry point: it calls the private group conversion, which in turn calls the variant
 * conversion. A variant whose kind has no coverage type is dropped from its group, and the item
 * still maps without failing.
 */
package com.torrovik.feature.reorderingv2.data.mapper

import com.torrovik.feature.cartv2.data.mapper.CartMapper
import com.torrovik.feature.reorderingv2.data.model.ModifierGroupResponse
import com.torrovik.feature.reorderingv2.data.model.ModifierVariantResponse
import com.torrovik.feature.reorderingv2.data.model.RecentOrderedItemResponse
import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItem
import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItemModifierGroup
import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItemModifierVariant
import com.torrovik.feature.shopmenuv2.domain.model.CategoryId
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.MenuId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierVariantId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents

internal object RecentOrderedItemMapper {

    fun RecentOrderedItemResponse.toDomain() = RecentOrderedItem(
        itemId = ItemId(itemId),
        menuId = MenuId(menuId),
        categoryId = CategoryId(categoryId),
        itemVariantId = ItemVariantId(itemVariantId),
        itemName = itemName,
        sizeName = sizeName,
        totalItemPrice = PriceCents(totalItemPrice),
        itemImage = itemImage.orNullIfEmpty(),
        canReorder = canReorder,
        modifierGroups = modifierGroups.map { it.toDomain() },
    )

    private fun ModifierGroupResponse.toDomain() = RecentOrderedItemModifierGroup(
        modifierGroupId = ModifierGroupId(modifierGroupId),
        modifierGroupName = modifierGroupName,
        modifierVariants = modifierVariants.mapNotNull { it.toDomain() },
    )

    // Variants whose kind has no known coverage type are dropped.
    private fun ModifierVariantResponse.toDomain(): RecentOrderedItemModifierVariant? {
        // Reuses the cart mapper's kind-to-coverage conversion, so reordering resolves each kind
        // exactly as the cart does.
        val coverage: ModifierCoverage = with(CartMapper) { kind.toCoverageType() } ?: return null
        return RecentOrderedItemModifierVariant(
            modifierVariantId = ModifierVariantId(modifierVariantId),
            modifierId = ModifierId(modifierId),
            quantity = quantity,
            coverageType = coverage,
            modifierName = modifierName,
        )
    }

    /**
     * For example, "" becomes null, "a.png" stays "a.png" and null stays null. A whitespace-only
     * string is not empty, so it is kept.
     */
    private fun String?.orNullIfEmpty(): String? = this?.takeIf { it.isNotEmpty() }
}
