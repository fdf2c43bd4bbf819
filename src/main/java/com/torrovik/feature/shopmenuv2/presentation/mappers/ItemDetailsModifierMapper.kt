/*
 * Turns a menu's modifier groups into UI models for one item and one selected size, pricing each
 * modifier from the menu's price entries. The item overload only forwards the item's group ids to
 * the id-based overload. That overload looks each id up in the menu content, keeps the given
 * order, and silently skips ids that are missing as well as groups left with no priceable
 * modifiers. In a kept group whose minimum selection is above zero, the first modifier is flagged
 * as the default.
 */
package com.torrovik.feature.shopmenuv2.presentation.mappers

import com.torrovik.feature.shopmenuv2.domain.model.Coverage
import com.torrovik.feature.shopmenuv2.domain.model.Item
import com.torrovik.feature.shopmenuv2.domain.model.MenuContent
import com.torrovik.feature.shopmenuv2.domain.model.Modifier
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.domain.model.PricingType
import com.torrovik.feature.shopmenuv2.domain.model.SizeId
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsModifierGroupUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsModifierUiModel

object ItemDetailsModifierMapper {

    fun modifierGroupsForSize(
        menuContent: MenuContent,
        item: Item,
        selectedSizeId: SizeId?,
    ): List<ItemDetailsModifierGroupUiModel> {
        return modifierGroupsForSize(
            menuContent = menuContent,
            modifierGroupIds = item.modifierGroups,
            selectedSizeId = selectedSizeId,
        )
    }

    fun modifierGroupsForSize(
        menuContent: MenuContent,
        modifierGroupIds: List<ModifierGroupId>,
        selectedSizeId: SizeId?,
    ): List<ItemDetailsModifierGroupUiModel> {
        val modifierGroupsById = menuContent.modifierGroups.associateBy { it.id }

        return modifierGroupIds.mapNotNull { modifierGroupId ->
            val modifierGroup = modifierGroupsById[modifierGroupId] ?: return@mapNotNull null
            val modifiers = modifierGroup.modifiers
                .mapNotNull { modifier ->
                    modifierUiModel(
                        modifier = modifier,
                        pricingType = modifierGroup.pricingType,
                        selectedSizeId = selectedSizeId,
                    )
                }

            // A group whose modifiers all lacked usable prices is dropped rather than shown empty.
            if (modifiers.isEmpty()) {
                null
            } else {
                val hasMinSelect = modifierGroup.minSelect > 0
                ItemDetailsModifierGroupUiModel(
                    id = modifierGroup.id,
                    name = modifierGroup.name,
                    minSelect = modifierGroup.minSelect,
                    maxSelect = modifierGroup.maxSelect,
                    maxQuantity = modifierGroup.maxQuantity,
                    modifiers = modifiers.mapIndexed { index, modifierUi ->
                        if (index == 0 && hasMinSelect) {
                            // Only index 0 gets isDefault, and only when minSelect > 0; for
                            // example, minSelect 1 with modifiers A and B marks A, while minSelect
                            // 0 marks none.
                            modifierUi.copy(isDefault = true)
                        } else {
                            modifierUi
                        }
                    },
                )
            }
        }
    }

    private fun modifierUiModel(
        modifier: Modifier,
        pricingType: PricingType,
        selectedSizeId: SizeId?,
    ): ItemDetailsModifierUiModel? {
        // Size-based pricing keeps only the prices for the selected size, and an empty result
        // drops the modifier. Fixed and Free take all prices unfiltered, and Unknown always drops
        // the modifier.
        val priceData = when (pricingType) {
            PricingType.SizeBased -> modifier.prices
                .filter { it.size.id == selectedSizeId }
                .takeIf { it.isNotEmpty() }

            PricingType.Fixed,
            PricingType.Free,
            -> modifier.prices

            is PricingType.Unknown -> null
        } ?: return null

        // Whole coverage is preferred; otherwise the first price of any coverage serves as the
        // whole price, and an empty list drops the modifier, which can happen for Fixed or Free.
        val wholePrice = priceData.firstOrNull { it.coverageType == Coverage.Whole }
            ?: priceData.firstOrNull()
            ?: return null

        // The half price is the first Half entry, or null when the modifier has no half coverage.
        val leftHalfPrice = priceData.firstOrNull { it.coverageType == Coverage.Half }

        return ItemDetailsModifierUiModel(
            id = modifier.id,
            name = modifier.name,
            wholePrice = wholePrice.amount,
            wholeVariantId = wholePrice.variantId,
            halfPrice = leftHalfPrice?.amount,
            halfVariantId = leftHalfPrice?.variantId,
            isDefault = false,
        )
    }
}
