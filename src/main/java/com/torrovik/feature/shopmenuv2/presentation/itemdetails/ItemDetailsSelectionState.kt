/*
 * Describes a configured item as one of two variants: a regular item tied to a menu and category,
 * or a reward tied to an offer item and its variant. Both share size, quantity, note, modifier
 * picks and an optional cart order id. Each variant computes its total price once, when it is
 * built, by passing itself to ItemDetailsPriceCalculator. Edits made through copyWith therefore
 * produce a new instance with a fresh total.
 */
package com.torrovik.feature.shopmenuv2.presentation.itemdetails

import com.torrovik.feature.shopmenuv2.domain.model.CategoryId
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.MenuId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.presentation.mappers.ItemDetailsPriceCalculator
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
sealed interface ItemDetailsSelectionState {

    val itemId: ItemId
    val sizeSelection: SizeSelection
    val quantity: Int
    val note: String
    val modifierSelections: Map<ModifierGroupId, List<ModifierSelection>>
    val cartOrderItemId: Uuid?
    val totalPrice: PriceCents

    /**
     * Changes only the shared fields and keeps the concrete variant and its own ids. Omitted
     * arguments keep their current values, so copyWith(quantity = 2) changes the quantity alone.
     */
    fun copyWith(
        sizeSelection: SizeSelection = this.sizeSelection,
        quantity: Int = this.quantity,
        note: String = this.note,
        modifierSelections: Map<ModifierGroupId, List<ModifierSelection>> = this.modifierSelections,
    ): ItemDetailsSelectionState

    data class RegularItem internal constructor(
        override val itemId: ItemId,
        val menuId: MenuId,
        val categoryId: CategoryId,
        override val sizeSelection: SizeSelection,
        override val quantity: Int,
        override val note: String,
        override val modifierSelections: Map<ModifierGroupId, List<ModifierSelection>>,
        override val cartOrderItemId: Uuid? = null,
    ) : ItemDetailsSelectionState {
        /**
         * Because it is declared in the body, it is left out of equals, hashCode, toString and the
         * copy parameters. Copy runs this initializer again, so the total is recomputed.
         */
        override val totalPrice: PriceCents = ItemDetailsPriceCalculator.calculate(this)

        override fun copyWith(
            sizeSelection: SizeSelection,
            quantity: Int,
            note: String,
            modifierSelections: Map<ModifierGroupId, List<ModifierSelection>>,
        ): RegularItem = copy(
            sizeSelection = sizeSelection,
            quantity = quantity,
            note = note,
            modifierSelections = modifierSelections,
        )
    }

    /**
     * Carries the offer item and its variant instead of a menu and category, and its constructor
     * is internal, like RegularItem's.
     */
    data class Reward internal constructor(
        override val itemId: ItemId,
        val offerItemId: ItemId,
        val offerItemVariantId: ItemVariantId,
        override val sizeSelection: SizeSelection,
        override val quantity: Int,
        override val note: String,
        override val modifierSelections: Map<ModifierGroupId, List<ModifierSelection>>,
        override val cartOrderItemId: Uuid? = null,
    ) : ItemDetailsSelectionState {
        override val totalPrice: PriceCents = ItemDetailsPriceCalculator.calculate(this)

        override fun copyWith(
            sizeSelection: SizeSelection,
            quantity: Int,
            note: String,
            modifierSelections: Map<ModifierGroupId, List<ModifierSelection>>,
        ): Reward = copy(
            sizeSelection = sizeSelection,
            quantity = quantity,
            note = note,
            modifierSelections = modifierSelections,
        )
    }

    /**
     * Starting values for the note and quantity of a new selection.
     */
    companion object {
        const val INITIAL_NOTE: String = ""
        const val INITIAL_QUANTITY: Int = 1
    }
}
