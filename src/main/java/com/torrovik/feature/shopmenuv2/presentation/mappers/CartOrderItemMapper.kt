/*
 * Rebuilds an item-details selection state from an item already in the cart, so the details screen
 * can reopen showing the cart's size, modifiers, quantity and note. The two public overloads, one
 * for regular cart items and one for reward items, both pass the ordered variant id and modifier
 * groups to a shared resolve step. That step looks each of them up in the item's UI model. Any
 * variant, group or modifier that the UI model lacks raises CartOrderItemMismatchException, which
 * carries the cart item, the UI model and the cause, instead of being dropped.
 */
package com.torrovik.feature.shopmenuv2.presentation.mappers

import com.torrovik.feature.cartv2.domain.model.CartOrderItem
import com.torrovik.feature.cartv2.domain.model.CartRewardItem
import com.torrovik.feature.cartv2.domain.model.OrderModifierGroup
import com.torrovik.feature.cartv2.domain.model.OrderModifierVariant
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsSelectionState
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ModifierSelection
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.SizeSelection
import com.torrovik.feature.shopmenuv2.presentation.models.CartOrderItemMismatchException
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsModifierUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.MismatchCause

internal object CartOrderItemMapper {

    fun toSelectionState(
        cartOrderItem: CartOrderItem,
        item: ItemDetailsUiModel.RegularItem,
    ): ItemDetailsSelectionState.RegularItem {
        val orderItem = cartOrderItem.item
        val resolved = resolve(cartOrderItem, orderItem.itemVariantId, orderItem.modifierGroups, item)

        return ItemDetailsSelectionState.RegularItem(
            itemId = orderItem.itemId,
            menuId = orderItem.menuId,
            categoryId = orderItem.categoryId,
            sizeSelection = resolved.sizeSelection,
            quantity = orderItem.quantity,
            note = orderItem.note.orEmpty(),
            modifierSelections = resolved.modifierSelections,
            cartOrderItemId = cartOrderItem.id,
        )
    }

    fun toSelectionState(
        cartRewardItem: CartRewardItem,
        item: ItemDetailsUiModel.Reward,
    ): ItemDetailsSelectionState.Reward {
        val orderItem = cartRewardItem.item
        val resolved = resolve(cartRewardItem, orderItem.itemVariantId, orderItem.modifierGroups, item)

        return ItemDetailsSelectionState.Reward(
            itemId = orderItem.itemId,
            offerItemId = orderItem.offerItemId,
            offerItemVariantId = orderItem.offerItemVariantId,
            sizeSelection = resolved.sizeSelection,
            quantity = orderItem.quantity,
            note = orderItem.note.orEmpty(),
            modifierSelections = resolved.modifierSelections,
            cartOrderItemId = cartRewardItem.id,
        )
    }

    private fun resolve(
        cartItem: Any,
        itemVariantId: ItemVariantId,
        modifierGroups: List<OrderModifierGroup>,
        item: ItemDetailsUiModel,
    ): ResolvedSelection {
        // The ordered variant decides the size: the first size with a matching itemVariantId wins,
        // and no match throws ItemVariantNotFound.
        val sizeUi = item.sizes.firstOrNull { it.itemVariantId == itemVariantId }
            ?: throw CartOrderItemMismatchException(cartItem, item, MismatchCause.ItemVariantNotFound(itemVariantId))

        val sizeSelection = SizeSelection(
            sizeId = sizeUi.sizeId,
            itemVariantId = sizeUi.itemVariantId,
            price = sizeUi.price,
        )

        // Groups are looked up only among the matched size's groups, so a group that exists only
        // under another size counts as not found; associateBy keeps the last entry when ids
        // repeat.
        val modifierGroupById = sizeUi.modifierGroups.associateBy { it.id }

        // The map is keyed by group id, so if the cart lists the same group twice, the later put
        // replaces the earlier selections; the first missing group or modifier aborts the whole
        // mapping.
        val modifierSelections = buildMap {
            modifierGroups.forEach { orderGroup ->
                val groupUi = modifierGroupById[orderGroup.modifierGroupId]
                    ?: throw CartOrderItemMismatchException(
                        cartItem, item, MismatchCause.ModifierGroupNotFound(orderGroup.modifierGroupId),
                    )
                val modifierById = groupUi.modifiers.associateBy { it.id }

                val selections = orderGroup.modifierVariants.map { variant ->
                    val modifierUi = modifierById[variant.modifierId]
                        ?: throw CartOrderItemMismatchException(
                            cartItem, item, MismatchCause.ModifierNotFound(orderGroup.modifierGroupId, variant.modifierId),
                        )
                    // The variant, coverage and count come from the cart, but the base price is
                    // read again from the current UI model for that coverage.
                    variant.toModifierSelection(modifierUi)
                }

                put(orderGroup.modifierGroupId, selections)
            }
        }

        return ResolvedSelection(sizeSelection, modifierSelections)
    }

    private fun OrderModifierVariant.toModifierSelection(
        modifier: ItemDetailsModifierUiModel,
    ): ModifierSelection {
        return ModifierSelection(
            modifierId = modifierId,
            modifierVariantId = modifierVariantId,
            coverage = coverageType,
            count = quantity,
            basePrice = modifier.priceFor(coverageType),
        )
    }

    /**
     * Pairs the size and per-group modifier selections so resolve can return both to the two
     * public builders.
     */
    private class ResolvedSelection(
        val sizeSelection: SizeSelection,
        val modifierSelections: Map<ModifierGroupId, List<ModifierSelection>>,
    )
}
