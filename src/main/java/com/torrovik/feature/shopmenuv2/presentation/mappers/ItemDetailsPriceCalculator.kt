/*
 * Computes a selection's total as the size price plus every modifier's total price, all multiplied
 * by quantity; for example, a 500-cent size with 150 cents of modifiers and quantity 2 gives 1300.
 */
package com.torrovik.feature.shopmenuv2.presentation.mappers

import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsSelectionState

internal object ItemDetailsPriceCalculator {
    fun calculate(selection: ItemDetailsSelectionState): PriceCents {
        val modifiersTotal = selection.modifierSelections.values.flatten().fold(PriceCents(0)) { acc, modifier ->
            acc + modifier.totalPrice
        }

        return (selection.sizeSelection.price + modifiersTotal) * selection.quantity
    }
}
