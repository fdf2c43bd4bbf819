/*
 * Describes one confirmed modifier variant with its modifier, name, price, coverage type and
 * quantity.
 */
package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierVariantId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents

/**
 * Neither quantity nor price is checked here, so zero or negative values pass through unchanged.
 */
data class ConfirmedModifierVariant(
    val modifierVariantId: ModifierVariantId,
    val modifierId: ModifierId,
    val modifierName: String,
    val modifierPrice: PriceCents,
    val coverageType: ModifierCoverage,
    val quantity: Int,
)
