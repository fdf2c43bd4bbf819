/*
 * Describes one selectable modifier, with a whole price and variant, optional half ones, and a
 * default flag, and picks the price for a given coverage.
 */
package com.torrovik.feature.shopmenuv2.presentation.models

import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierVariantId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents

data class ItemDetailsModifierUiModel internal constructor(
    val id: ModifierId,
    val name: String,
    val wholePrice: PriceCents,
    val wholeVariantId: ModifierVariantId,
    val halfPrice: PriceCents?,
    val halfVariantId: ModifierVariantId?,
    val isDefault: Boolean
) {
    /**
     * The when has no else branch, so a new ModifierCoverage value stops this from compiling until
     * it gets a branch; e.g. whole 200, half 120 gives 120 for Left or Right.
     */
    fun priceFor(coverage: ModifierCoverage): PriceCents {
        return when (coverage) {
            ModifierCoverage.Whole -> wholePrice
            // Half coverage falls back to the whole price when no half price is set
            ModifierCoverage.Left, ModifierCoverage.Right -> halfPrice ?: wholePrice
        }
    }
}
