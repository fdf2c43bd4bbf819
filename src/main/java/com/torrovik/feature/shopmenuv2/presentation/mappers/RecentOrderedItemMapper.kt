/*
 * Rebuilds an item-details selection from a previously ordered item, checked against the current
 * item details, so that the item can be ordered again. The chosen variant, each modifier group and
 * each modifier must still exist in those details. If any one is missing,
 * RecentOrderedItemMismatchException is thrown and names what was not found. Quantity, note and
 * cart link are reset rather than copied from the old order.
 */
package com.torrovik.feature.shopmenuv2.presentation.mappers

import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItem
import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItemModifierVariant
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsSelectionState
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ModifierSelection
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.SizeSelection
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsModifierUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.MismatchCause
import com.torrovik.feature.shopmenuv2.presentation.models.RecentOrderedItemMismatchException

object RecentOrderedItemMapper {

    @Throws(RecentOrderedItemMismatchException::class)
    fun toSelectionState(
        recentOrderedItem: RecentOrderedItem,
        item: ItemDetailsUiModel.RegularItem,
    ): ItemDetailsSelectionState.RegularItem {
        // The size is matched by itemVariantId. Its sizeId and price come from the current
        // details, so the rebuilt selection uses today's price, not the old one.
        val size = item.sizes.find { it.itemVariantId == recentOrderedItem.itemVariantId }
            ?: throw RecentOrderedItemMismatchException(
                recentOrderedItem = recentOrderedItem,
                itemDetailsUiModel = item,
                mismatchCause = MismatchCause.ItemVariantNotFound(recentOrderedItem.itemVariantId),
            )

        // Only the groups offered for the matched size are searched. A group that exists only for
        // another size fails as ModifierGroupNotFound.
        val modifierGroups = size.modifierGroups.associateBy { it.id }

        val modifierSelections =
            buildMap<ModifierGroupId, List<ModifierSelection>> {
                // If the old order repeats a group id, the later entry overwrites the earlier one
                // in the map.
                recentOrderedItem.modifierGroups.forEach { orderModifierGroup ->
                    val modifierGroup = modifierGroups[orderModifierGroup.modifierGroupId]
                        ?: throw RecentOrderedItemMismatchException(
                            recentOrderedItem = recentOrderedItem,
                            itemDetailsUiModel = item,
                            mismatchCause = MismatchCause.ModifierGroupNotFound(orderModifierGroup.modifierGroupId),
                        )
                    // A modifier is checked only by modifierId. Its modifierVariantId is copied
                    // without being looked up.
                    val modifiers = modifierGroup.modifiers.associateBy { it.id }
                    put(
                        key = orderModifierGroup.modifierGroupId,
                        value = orderModifierGroup.modifierVariants.map { orderModifierVariant ->
                            val modifier = modifiers[orderModifierVariant.modifierId]
                                ?: throw RecentOrderedItemMismatchException(
                                    recentOrderedItem = recentOrderedItem,
                                    itemDetailsUiModel = item,
                                    mismatchCause = MismatchCause.ModifierNotFound(
                                        modifierGroupId = orderModifierGroup.modifierGroupId,
                                        modifierId = orderModifierVariant.modifierId,
                                    ),
                                )
                            // The old quantity and coverage are kept, but basePrice is computed
                            // from the current modifier.
                            orderModifierVariant.toModifierSelection(modifier)
                        },
                    )
                }
            }

        // The rebuilt state always has quantity 1, an empty note and a null cartOrderItemId,
        // whatever the old order held.
        return ItemDetailsSelectionState.RegularItem(
            itemId = recentOrderedItem.itemId,
            menuId = recentOrderedItem.menuId,
            categoryId = recentOrderedItem.categoryId,
            sizeSelection = SizeSelection(
                sizeId = size.sizeId,
                itemVariantId = size.itemVariantId,
                price = size.price,
            ),
            quantity = 1,
            note = "",
            modifierSelections = modifierSelections,
            cartOrderItemId = null,
        )
    }

    /**
     * basePrice comes from modifier.priceFor with the stored coverageType, so the same modifier
     * can price differently for different coverages.
     */
    private fun RecentOrderedItemModifierVariant.toModifierSelection(modifier: ItemDetailsModifierUiModel) =
        ModifierSelection(
            modifierId = modifierId,
            modifierVariantId = modifierVariantId,
            count = quantity,
            coverage = coverageType,
            basePrice = modifier.priceFor(coverageType),
        )
}
