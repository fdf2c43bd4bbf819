/*
 * Holds one chosen modifier variant with its coverage and count, and derives its total price from
 * a private base price.
 */
package com.torrovik.feature.shopmenuv2.presentation.itemdetails

import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierVariantId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents

data class ModifierSelection(
    val modifierId: ModifierId,
    val modifierVariantId: ModifierVariantId,
    val coverage: ModifierCoverage,
    val count: Int,
    private val basePrice: PriceCents,
) {
    /**
     * Set at construction and set again by copy, so a base price of 150 cents with a count of 2
     * gives 300.
     */
    val totalPrice: PriceCents = basePrice * count

    companion object {
        /**
         * These bounds for count are not enforced inside this class.
         */
        const val INITIAL_COUNT = 1
        const val MAX_COUNT = 2
    }
}
