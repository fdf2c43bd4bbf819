/*
 * Turns an item-details selection state into a cart domain object: an OrderItem for a regular item
 * or a RewardItem for a reward. Both conversions share the same modifier-group and note handling.
 */
package com.torrovik.feature.shopmenuv2.presentation.mappers

import com.torrovik.feature.cartv2.domain.model.OrderItem
import com.torrovik.feature.cartv2.domain.model.OrderModifierGroup
import com.torrovik.feature.cartv2.domain.model.OrderModifierVariant
import com.torrovik.feature.cartv2.domain.model.RewardItem
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsSelectionState
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ModifierSelection

object OrderItemMapper {
    fun toOrderItem(selection: ItemDetailsSelectionState.RegularItem) = OrderItem(
        menuId = selection.menuId,
        categoryId = selection.categoryId,
        itemId = selection.itemId,
        itemVariantId = selection.sizeSelection.itemVariantId,
        quantity = selection.quantity,
        modifierGroups = selection.toOrderModifierGroups(),
        note = selection.note.trim().takeIf { it.isNotEmpty() },
    )

    fun toRewardItem(selection: ItemDetailsSelectionState.Reward) = RewardItem(
        itemId = selection.itemId,
        itemVariantId = selection.sizeSelection.itemVariantId,
        offerItemId = selection.offerItemId,
        offerItemVariantId = selection.offerItemVariantId,
        quantity = selection.quantity,
        modifierGroups = selection.toOrderModifierGroups(),
        note = selection.note.trim().takeIf { it.isNotEmpty() },
    )

    /**
     * Each entry of modifierSelections becomes one group, keyed by its group id. The variants keep
     * the order of the selection list.
     */
    private fun ItemDetailsSelectionState.toOrderModifierGroups(): List<OrderModifierGroup> = modifierSelections.map { (groupId, selection) ->
        OrderModifierGroup(
            modifierGroupId = groupId,
            modifierVariants = selection.map { it.toOrderModifierVariant() },
        )
    }

    /**
     * The selection's count becomes the quantity and its coverage becomes the coverageType.
     */
    private fun ModifierSelection.toOrderModifierVariant() =
        OrderModifierVariant(
            modifierVariantId = modifierVariantId,
            modifierId = modifierId,
            quantity = count,
            coverageType = coverage,
        )
}
