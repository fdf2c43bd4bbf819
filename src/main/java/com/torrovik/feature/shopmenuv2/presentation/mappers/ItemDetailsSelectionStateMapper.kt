/*
 * Builds and updates the item-details selection state: a default state from a chosen size, then
 * pure transitions for size, quantity, note, modifier and extra changes. Each transition takes the
 * current state and returns a new one through copyWith, or returns the same state when the input
 * does not apply. Modifier selections are a map from group id to a list, and every entry is built
 * by selectionOf so its variant id and base price follow its coverage. Group limits count units
 * (an extra counts as two), and freeOneSlotExcluding makes room by shrinking or dropping other
 * modifiers.
 */
package com.torrovik.feature.shopmenuv2.presentation.mappers

import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierVariantId
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsSelectionState
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ModifierSelection
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.SizeSelection
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsModifierGroupUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsModifierUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsSizeUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsUiModel

object ItemDetailsSelectionStateMapper {

    /**
     * Dispatches on the item subtype; both branches start at quantity 1 with an empty note and the
     * size's default modifiers.
     */
    fun defaultStateFor(item: ItemDetailsUiModel, size: ItemDetailsSizeUiModel): ItemDetailsSelectionState = when (item) {
        is ItemDetailsUiModel.RegularItem -> defaultStateFor(item, size)
        is ItemDetailsUiModel.Reward -> defaultStateFor(item, size)
    }

    fun defaultStateFor(item: ItemDetailsUiModel.RegularItem, size: ItemDetailsSizeUiModel): ItemDetailsSelectionState.RegularItem = ItemDetailsSelectionState.RegularItem(
        itemId = item.itemId,
        menuId = item.menuId,
        categoryId = item.categoryId,
        sizeSelection = size.toSizeSelection(),
        quantity = 1,
        note = "",
        modifierSelections = size.defaultSelections(),
    )

    fun defaultStateFor(item: ItemDetailsUiModel.Reward, size: ItemDetailsSizeUiModel): ItemDetailsSelectionState.Reward = ItemDetailsSelectionState.Reward(
        itemId = item.itemId,
        offerItemId = item.offerItemId,
        offerItemVariantId = item.offerItemVariantId,
        sizeSelection = size.toSizeSelection(),
        quantity = 1,
        note = "",
        modifierSelections = size.defaultSelections(),
    )

    fun onSizeSelected(state: ItemDetailsSelectionState, newSize: ItemDetailsSizeUiModel): ItemDetailsSelectionState {
        // Indexing the new size's groups and modifiers by id lets each old selection be checked
        // for existence in O(1).
        val modifierGroupsById = newSize.modifierGroups.associateBy { it.id }
        val migratedSelections = state.modifierSelections
            .mapNotNull { (groupId, existing) ->
                val group = modifierGroupsById[groupId] ?: return@mapNotNull null
                val modifiersById = group.modifiers.associateBy { it.id }
                val kept = existing.mapNotNull { selection ->
                    val modifier = modifiersById[selection.modifierId] ?: return@mapNotNull null
                    // Coverage and count carry over, but the selection is rebuilt from the new
                    // size's modifier so variant id and price come from the new size.
                    selectionOf(modifier, selection.coverage, selection.count)
                }
                // A group with nothing left is dropped entirely, which lets the default-merge step
                // below refill it.
                if (kept.isEmpty()) null else groupId to kept
            }
            .toMap()

        // Defaults fill only groups left empty after migration, so a user's surviving choice wins:
        // if group G kept modifier X, G's default is not added next to it.
        val mergedWithDefaults = (migratedSelections.toMutableMap()).also { merged ->
            newSize.defaultSelections().forEach { (groupId, defaults) ->
                if (merged[groupId].isNullOrEmpty()) {
                    merged[groupId] = defaults
                }
            }
        }

        return state.copyWith(sizeSelection = newSize.toSizeSelection(), modifierSelections = mergedWithDefaults)
    }

    fun onQuantityChanged(state: ItemDetailsSelectionState, delta: Int): ItemDetailsSelectionState {
        // The result never drops below 1 and has no upper bound; for example, quantity 2 with
        // delta -5 gives -3, which is raised to 1.
        val newQuantity = (state.quantity + delta).coerceAtLeast(1)
        return state.copyWith(quantity = newQuantity)
    }

    fun onNoteChanged(state: ItemDetailsSelectionState, note: String): ItemDetailsSelectionState = state.copyWith(note = note)

    fun onModifierToggled(
        state: ItemDetailsSelectionState,
        group: ItemDetailsModifierGroupUiModel,
        modifierId: ModifierId,
        coverage: ModifierCoverage,
    ): ItemDetailsSelectionState {
        // A modifier id not in this group leaves the state unchanged.
        val modifier = group.modifiers.firstOrNull { it.id == modifierId } ?: return state
        // Left or right coverage is accepted only for modifiers that have a half price.
        if (coverage != ModifierCoverage.Whole && modifier.halfPrice == null) return state

        val existing = state.modifierSelections[group.id].orEmpty().toMutableList()
        val sameSelectionIndex = existing.indexOfFirst {
            it.modifierId == modifierId && it.coverage == coverage
        }
        val otherCoverageIndex = existing.indexOfFirst {
            it.modifierId == modifierId && it.coverage != coverage
        }

        val updated: Map<ModifierGroupId, List<ModifierSelection>> = when {
            // Tapping an already selected modifier and coverage deselects it, except when it is
            // the only selection in a required group, which must keep one.
            sameSelectionIndex != -1 -> {
                if (group.isRequired && existing.size == 1) {
                    state.modifierSelections
                } else {
                    existing.removeAt(sameSelectionIndex)
                    if (existing.isEmpty()) {
                        // The group key is removed rather than kept with an empty list.
                        state.modifierSelections - group.id
                    } else {
                        state.modifierSelections + (group.id to existing)
                    }
                }
            }
            // Same modifier with the other coverage switches coverage in place, keeping its count
            // and recomputing variant id and price.
            otherCoverageIndex != -1 -> {
                existing[otherCoverageIndex] = selectionOf(modifier, coverage, existing[otherCoverageIndex].count)
                state.modifierSelections + (group.id to existing)
            }
            else -> {
                val newSelection = selectionOf(modifier, coverage, count = 1)
                // Unlimited groups use Int.MAX_VALUE so the sum comparison below never blocks.
                val limit = if (group.isUnlimited) Int.MAX_VALUE else group.maxSelect
                when {
                    // Single-choice groups replace the whole list, so no limit check is needed.
                    group.isSingleChoice ->
                        state.modifierSelections + (group.id to listOf(newSelection))
                    // The limit compares summed counts, so an extra uses two units: with maxSelect
                    // 3 and counts [2, 1] the sum is 3 and the add goes to the freeing branch.
                    existing.sumOf { it.count } < limit -> {
                        existing.add(newSelection)
                        state.modifierSelections + (group.id to existing)
                    }
                    else -> {
                        // Frees one unit before adding: counts [A 2, B 1] become [A 1, B 1, new
                        // 1], which stays at the limit of 3.
                        freeOneSlotExcluding(existing, modifierId)
                        existing.add(newSelection)
                        state.modifierSelections + (group.id to existing)
                    }
                }
            }
        }
        return state.copyWith(modifierSelections = updated)
    }

    fun onExtraToggled(
        state: ItemDetailsSelectionState,
        group: ItemDetailsModifierGroupUiModel,
        modifierId: ModifierId,
    ): ItemDetailsSelectionState {
        // Extras are only available in groups that show them.
        if (!group.showExtra) return state

        // An extra can only be toggled on a modifier that is already selected in this group.
        val existing = state.modifierSelections[group.id] ?: return state
        val modifierIndex = existing.indexOfFirst { it.modifierId == modifierId }
        if (modifierIndex == -1) return state

        val modifierSelection = existing[modifierIndex]
        // A count of 2 goes back to 1, which lowers the total, so no limit check is needed on this
        // path.
        val updated: List<ModifierSelection> = if (modifierSelection.count == 2) {
            existing.toMutableList().also {
                it[modifierIndex] = modifierSelection.copy(count = 1)
            }
        } else {
            val limit = if (group.isUnlimited) Int.MAX_VALUE else group.maxSelect
            val totalCount = existing.sumOf { it.count }
            val working = existing.toMutableList()
            // At or above the limit, one unit is taken from another modifier before this one is
            // doubled.
            if (totalCount >= limit) freeOneSlotExcluding(working, modifierId)
            // The index is looked up again because freeing may have removed an earlier element and
            // shifted positions.
            val refreshedIndex = working.indexOfFirst { it.modifierId == modifierId }
            if (refreshedIndex != -1) {
                working[refreshedIndex] = working[refreshedIndex].copy(count = 2)
            }
            working.toList()
        }

        return state.copyWith(modifierSelections = state.modifierSelections + (group.id to updated))
    }

    /**
     * Each group's default is its first modifier flagged default, selected whole with count 1;
     * groups with no flagged modifier get no entry.
     */
    private fun ItemDetailsSizeUiModel.defaultSelections(): Map<ModifierGroupId, List<ModifierSelection>> = modifierGroups.mapNotNull { group ->
        val defaultModifier = group.modifiers.firstOrNull { it.isDefault } ?: return@mapNotNull null
        group.id to listOf(selectionOf(defaultModifier, ModifierCoverage.Whole, count = 1))
    }.toMap()

    private fun ItemDetailsSizeUiModel.toSizeSelection(): SizeSelection = SizeSelection(
        sizeId = sizeId,
        itemVariantId = itemVariantId,
        price = price,
    )

    /**
     * Variant id and base price are both chosen by coverage, so changing coverage always means
     * building a new selection.
     */
    private fun selectionOf(modifier: ItemDetailsModifierUiModel, coverage: ModifierCoverage, count: Int): ModifierSelection = ModifierSelection(
        modifierId = modifier.id,
        modifierVariantId = modifier.modifierVariantIdFor(coverage),
        coverage = coverage,
        count = count,
        basePrice = modifier.priceFor(coverage),
    )

    private fun ItemDetailsModifierUiModel.modifierVariantIdFor(coverage: ModifierCoverage): ModifierVariantId = when (coverage) {
        ModifierCoverage.Whole -> wholeVariantId
        // Half coverages use the half variant when there is one and fall back to the whole variant
        // otherwise.
        ModifierCoverage.Left, ModifierCoverage.Right -> halfVariantId ?: wholeVariantId
    }

    // Frees one unit of the selection limit: first lowers the last "extra" of another modifier,
    // otherwise drops the last selection of another modifier.
    private fun freeOneSlotExcluding(selections: MutableList<ModifierSelection>, excludeModifierId: ModifierId) {
        // Lowering an extra frees exactly one unit and keeps that modifier selected; for [A 2, B
        // 1, C 2] excluding B, the last match C drops to 1.
        val removeIndex = selections.indexOfLast { it.modifierId != excludeModifierId && it.count > 1 }
        if (removeIndex != -1) {
            selections[removeIndex] = selections[removeIndex].copy(count = selections[removeIndex].count - 1)
            return
        }
        // When no other modifier is selected, the list is left unchanged.
        val dropIndex = selections.indexOfLast { it.modifierId != excludeModifierId }
        if (dropIndex != -1) selections.removeAt(dropIndex)
    }
}
