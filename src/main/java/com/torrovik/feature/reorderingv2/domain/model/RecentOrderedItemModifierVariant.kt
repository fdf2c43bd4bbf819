/*
 * Describes one modifier variant on a recently ordered item: its ids, quantity and coverage type,
 * plus the modifier name that SelectionKey.Variant leaves out.
 */
package com.torrovik.feature.reorderingv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierVariantId

data class RecentOrderedItemModifierVariant(
    val modifierVariantId: ModifierVariantId,
    val modifierId: ModifierId,
    val quantity: Int,
    val coverageType: ModifierCoverage,
    val modifierName: String,
)
